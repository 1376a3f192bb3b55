/*
 * Drag state built around one onDelta function. drag runs a caller's block under a MutatorMutex
 * with dragCallback as receiver. Each delta the block reports then reaches onDelta through that
 * adapter. The mutex admits one drag at a time, ordered by MutatePriority.
 */
package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;

public final class DraggableState implements TextCodecs {
    public final DragCallbackAdapter dragCallback;
    public final Function1 onDelta;
    public final MutatorMutex mutatorMutex;

    public DraggableState(Function1 onDelta2) {
        this.onDelta = onDelta2;
        // Passing this lets mode 0 of DragCallbackAdapter reach onDelta.
        this.dragCallback = new DragCallbackAdapter(this, 0);
        this.mutatorMutex = new MutatorMutex();
    }

    public final Object drag(MutatePriority priority, Function2 block, Continuation completion) {
        // MutatorMutex cancels a running block when a caller of equal or higher priority starts,
        // so a newer drag can end an older one.
        Object l = this.mutatorMutex.mutateWith(this.dragCallback, priority, (a0.t2_2) block, completion);
        // Passes suspension on to the caller; otherwise the block's result is replaced by Unit.
        if (l == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return l;
        }
        return Unit.INSTANCE;
    }
}
