package app.coroutine3;

/**
 * DeltaTransform that sends deltas through a ScrollableStateImpl and records the scroll direction.
 */
public final class ScrollDeltaTransform implements DeltaTransform {
    public final ScrollableStateImpl scrollState;

    public ScrollDeltaTransform(ScrollableStateImpl scrollState2) {
        this.scrollState = scrollState2;
    }

    public final float transformDelta(float delta) {
        // NaN yields 0 without calling onDelta, and both flags stay as they were.
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        ScrollableStateImpl state = this.scrollState;
        float scrollDelta = ((Number) state.onDelta.invoke(Float.valueOf(delta))).floatValue();
        // A positive result sets only forward, a negative one only backward, and 0 clears both;
        // for example, -3 gives false and true.
        state.canScrollForward.setValue(Boolean.valueOf(scrollDelta > 0.0f));
        state.canScrollBackward.setValue(Boolean.valueOf(scrollDelta < 0.0f));
        return scrollDelta;
    }
}
