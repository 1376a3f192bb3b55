package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.client.SessionSuspendLambda;

public final class DraggableState implements TextCodecs {
    public final DragCallbackAdapter dragCallback;
    public final Function1 onDelta;
    public final c0.r1_2 mutatorMutex;

    public DraggableState(Function1 onDelta2) {
        this.onDelta = onDelta2;
        this.dragCallback = new DragCallbackAdapter(this, 0);
        this.mutatorMutex = new c0.r1_2();
    }

    public final Object drag(c0.n1_2 priority, Function2 block, Continuation completion) {
        c0.n1_2 defaultPriority = c0.n1_2.Default;
        // block must be an a0.t2_2, or the cast throws ClassCastException.
        Object l = qq.g0_2.l(new SessionSuspendLambda(this, (a0.t2_2) block, null), completion);
        // The suspended marker is passed back untouched so the caller suspends. Otherwise the call
        // completes with Unit.
        if (l == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return l;
        }
        return Unit.INSTANCE;
    }
}
