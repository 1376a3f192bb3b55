/*
 * Continuation for the suspending DragDetection.awaitDrag, keeping a pointer-event scope, a
 * Function1, the result and the label between suspensions.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class AnimateScrollContinuation extends ContinuationImpl {
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope flingState;
    public Function1 onDelta;
    public Object result;
    public int label;

    public AnimateScrollContinuation(Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks a resume, so
        // awaitDrag is re-entered with this object rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return DragDetection.awaitDrag(null, 0L, null, this);
    }
}
