/*
 * Static helper that sends a delta to a ScrollDelegate's dispatchDrag with 0 as the second value.
 */
package app.coroutine3;

public interface DragDelegate {
    static void scrollBy(DragDelegate delegate, float delta) {
        ((ScrollDelegate) delegate).dispatchDrag(delta, 0.0f);
    }
}
