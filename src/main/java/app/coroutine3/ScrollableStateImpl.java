/*
 * ScrollableState whose consumption is done by one onDelta function. Deltas reach it directly
 * through dispatchRawDelta, or through deltaTransform, which also updates the canScrollForward and
 * canScrollBackward flags from the returned amount. scroll runs a block inside a coroutineScope
 * along with the MutatePriority. The three flags live in Compose snapshot state, so readers see
 * changes.
 */
package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableStateImpl implements androidx.compose.foundation.gestures.ScrollableState {
    public final androidx.compose.runtime.MutableState canScrollForward;
    public final androidx.compose.runtime.MutableState canScrollBackward;
    public final ScrollDeltaTransform deltaTransform;
    public final Function1 onDelta;
    public final androidx.compose.foundation.MutatorMutex mutatorMutex;
    public final androidx.compose.runtime.MutableState scrollInProgress;

    public ScrollableStateImpl(Function1 onDelta2) {
        this.onDelta = onDelta2;
        // Passing this lets the transform reach onDelta and both direction flags.
        this.deltaTransform = new ScrollDeltaTransform(this);
        this.mutatorMutex = new androidx.compose.foundation.MutatorMutex();
        Boolean boxBoolean = Boolean.FALSE;
        // All three flags start false, and structural equality means writing an equal Boolean does
        // not notify readers.
        this.scrollInProgress = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(boxBoolean, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.canScrollForward = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(boxBoolean, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.canScrollBackward = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(boxBoolean, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Bypasses deltaTransform, so the direction flags are left as they were.
     */
    public final float dispatchRawDelta(float delta) {
        return ((Number) this.onDelta.invoke(Float.valueOf(delta))).floatValue();
    }

    public final boolean isScrollInProgress() {
        return ((Boolean) this.scrollInProgress.getValue()).booleanValue();
    }

    public final Object scroll(androidx.compose.foundation.MutatePriority mutatePriority, Function2 block, Continuation completion) {
        Object l = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new a0.t2_2(this, mutatePriority, block, null, 17), completion);
        // Returns the suspension marker while the block is pending, and otherwise Unit whatever
        // the block produced.
        return l == CoroutineSingletons.COROUTINE_SUSPENDED ? l : Unit.INSTANCE;
    }
}
