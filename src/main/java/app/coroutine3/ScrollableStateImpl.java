package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Scroll state driven by onDelta. Only deltaTransform updates the direction flags.
 */
public final class ScrollableStateImpl implements ScrollControl {
    public final p1.n1_2 canScrollForward;
    public final p1.n1_2 canScrollBackward;
    public final ScrollDeltaTransform deltaTransform;
    public final Function1 onDelta;
    public final c0.r1_2 mutatorMutex;
    public final p1.n1_2 scrollInProgress;

    public ScrollableStateImpl(Function1 onDelta2) {
        this.onDelta = onDelta2;
        this.deltaTransform = new ScrollDeltaTransform(this);
        this.mutatorMutex = new c0.r1_2();
        // All three flags start false.
        Boolean boxBoolean = Boolean.FALSE;
        this.scrollInProgress = p1.h_2.u(boxBoolean);
        this.canScrollForward = p1.h_2.u(boxBoolean);
        this.canScrollBackward = p1.h_2.u(boxBoolean);
    }

    /**
     * Skips deltaTransform, so neither the NaN guard nor the direction flags apply here.
     */
    public final float dispatchRawDelta(float delta) {
        return ((Number) this.onDelta.invoke(Float.valueOf(delta))).floatValue();
    }

    public final boolean isScrollInProgress() {
        return ((Boolean) this.scrollInProgress.getValue()).booleanValue();
    }

    public final Object scroll(c0.n1_2 mutatePriority, Function2 block, Continuation completion) {
        Object l = qq.g0_2.l(new a0.t2_2(this, mutatePriority, block, null, 17), completion);
        // The suspended marker is passed back unchanged. Otherwise Unit is returned once the block
        // finishes.
        return l == CoroutineSingletons.COROUTINE_SUSPENDED ? l : Unit.INSTANCE;
    }
}
