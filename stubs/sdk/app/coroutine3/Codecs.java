// Stand-in for compose-foundation's DefaultDraggableAnchors (a private class of AnchoredDraggable.kt that
// Java can't reach), which ScrollByContinuation casts its anchors to. The app never runs it.
package app.coroutine3;

public abstract class Codecs {
    public abstract float positionOf(Object value);
}
