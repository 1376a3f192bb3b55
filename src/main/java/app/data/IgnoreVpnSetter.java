/*
 * Suspend lambda that takes a Boolean and stores it in the static NetworkChecks.ignoreVpnCheck,
 * logging the prior value first. invoke builds a fresh instance through create and runs its body
 * at once, returning Unit.
 */
package app.data;

import app.util2.NavigationHelper;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IgnoreVpnSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean ignoreVpn;

    public IgnoreVpnSetter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // fq.Function2
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing here makes a null argument fail with NullPointerException before any instance
        // is created.
        bool.booleanValue();
        Unit unit = Unit.INSTANCE;
        IgnoreVpnSetter ignoreVpnSetter = (IgnoreVpnSetter) create(bool, (Continuation) obj2);
        // The body always returns Unit without suspending, so its return value is not checked.
        ignoreVpnSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean ignore = this.ignoreVpn;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Logged before the assignment, so the message shows the old value.
        NavigationHelper.logApp("isIgnoreVpn=" + NetworkChecks.ignoreVpnCheck);
        NetworkChecks.ignoreVpnCheck = ignore;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IgnoreVpnSetter ignoreVpnSetter = new IgnoreVpnSetter(2, continuation);
        ignoreVpnSetter.ignoreVpn = ((Boolean) value).booleanValue();
        return ignoreVpnSetter;
    }
}
