/*
 * DragListener that routes each delta by mode. Mode 0 hands the delta to the owning
 * DraggableState's onDelta function. Any other mode treats the owner as an i1.w_2: it adds the
 * delta to the float held in i, clamps the sum between the smallest and largest values of d().a,
 * and writes the result into m.a.
 */
package app.coroutine3;

public final class DragCallbackAdapter implements DragListener {
    public final int mode;
    public final Object owner;

    public DragCallbackAdapter(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    public final void dragBy(float delta) {
        switch (this.mode) {
            case 0:
                ((DraggableState) this.owner).onDelta.invoke(delta);
                return;
            default: {
                i1.w_2 anchoredState = (i1.w_2) this.owner;
                i1.u_2 dragScope = anchoredState.m;
                androidx.compose.runtime.MutableFloatState offsetState = anchoredState.i;
                // A NaN current value counts as 0, so the sum is the delta alone; for example, NaN
                // plus 5 gives 5.
                float newOffset = (Float.isNaN(offsetState.getFloatValue()) ? 0.0f : offsetState.getFloatValue()) + delta;
                // With an empty map, minOrNull and maxOrNull return null and both bounds become
                // NaN.
                Float minAnchor = kotlin.collections.CollectionsKt.minOrNull((Iterable<Float>) anchoredState.d().a.values());
                float lower = minAnchor != null ? minAnchor.floatValue() : Float.NaN;
                Float maxAnchor = kotlin.collections.CollectionsKt.maxOrNull((Iterable<Float>) anchoredState.d().a.values());
                // Keep the new offset within the anchor bounds.
                float clamped = kotlin.ranges.RangesKt.coerceIn(newOffset, lower, maxAnchor != null ? maxAnchor.floatValue() : Float.NaN);
                // The clamped value is written to i of m.a, and j of that same object is reset to
                // 0.
                i1.w_2 target = dragScope.a;
                target.i.setFloatValue(clamped);
                target.j.setFloatValue(0.0f);
                return;
            }
        }
    }
}
