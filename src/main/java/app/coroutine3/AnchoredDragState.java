/*
 * GestureState subclass holding a mutable anchor, a long offset and a reversed flag.
 */
package app.coroutine3;

public final class AnchoredDragState extends GestureState {
    public u2.b_2 anchor;
    public long offset;
    public boolean reversed;
}
