// Stand-in for compose-foundation's scroll delegate that DragDelegate.scrollBy casts to (unidentified
// library internal; no served artifact has it under this name). The app never runs it.
package app.coroutine3;

public interface ScrollDelegate extends DragDelegate {
    void dispatchDrag(float delta, float crossDelta);
}
