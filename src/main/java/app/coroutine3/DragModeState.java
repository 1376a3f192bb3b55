/*
 * GestureState subclass holding a mutable Decision and a reversed flag.
 */
package app.coroutine3;

public final class DragModeState extends GestureState {
    public Decision mode;
    public boolean reversed;
}
