/*
 * Suspend lambda taking a DragDelegate, DraggableAnchors, a target value and a continuation. It
 * looks up the target's position in the anchors and scrolls the delegate by that amount. invoke
 * copies the three arguments into a fresh instance and runs its body at once, so the scroll
 * happens before invoke returns.
 */
package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class ScrollByContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public DragDelegate delegate;
    public androidx.compose.foundation.gestures.DraggableAnchors state;
    public Object value;

    public ScrollByContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        DragDelegate dragDelegate = (DragDelegate) obj;
        androidx.compose.foundation.gestures.DraggableAnchors anchors = (androidx.compose.foundation.gestures.DraggableAnchors) obj2;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps separate invocations from sharing delegate, state or
        // value.
        ScrollByContinuation next = new ScrollByContinuation(4, continuation);
        next.delegate = dragDelegate;
        next.state = anchors;
        next.value = obj3;
        Unit unit = Unit.INSTANCE;
        // The body's return value is not checked; Unit is returned to the caller.
        next.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DragDelegate dragDelegate = this.delegate;
        androidx.compose.foundation.gestures.DraggableAnchors anchors = this.state;
        Object target = this.value;
        // anchors must also implement Codecs, or the cast throws ClassCastException.
        float delta = ((Codecs) anchors).positionOf(target);
        // A NaN position dispatches nothing; a position of 120 sends 120 to dispatchDrag.
        if (!Float.isNaN(delta)) {
            DragDelegate.scrollBy(dragDelegate, delta);
        }
        return Unit.INSTANCE;
    }
}
