/*
 * GestureState subclass holding a mutable long timestamp.
 */
package app.coroutine3;

public final class WheelDragState extends GestureState {
    public long timestamp;
}
