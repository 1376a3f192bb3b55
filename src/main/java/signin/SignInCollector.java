/*
 * A coroutine body that checks a loading flag and starts a reset job when the flag is set; its
 * three modes differ only in the mode handed to DelayedLoadingReset. create builds a fresh copy
 * bound to a new continuation, and invoke creates that copy and runs it at once. invokeSuspend
 * reads showLoading and, if it is true, launches the reset in the captured scope on the IO
 * dispatcher. The body never suspends, so every call returns Unit right after the launch.
 */
package signin;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignInCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chosen at construction and copied unchanged by create, so a coroutine started in mode 1
     * stays in mode 1.
     */
    public final int $r8$classId;
    public final CoroutineScope $scope;
    public final MutableState $showLoading;

    /**
     * The 2 given to the base class is the arity that matches invoke(scope, continuation).
     */
    public SignInCollector(CoroutineScope coroutineScope, MutableState mutableState, Continuation continuation2, int i) {
        super(2, continuation2);
        this.$r8$classId = i;
        this.$scope = coroutineScope;
        this.$showLoading = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.$r8$classId) {
            case 0:
                return new SignInCollector(this.$scope, this.$showLoading, continuation2, 0);
            case 1:
                return new SignInCollector(this.$scope, this.$showLoading, continuation2, 1);
            default:
                return new SignInCollector(this.$scope, this.$showLoading, continuation2, 2);
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Unit is returned whatever invokeSuspend returns, and each branch of
                // invokeSuspend returns Unit anyway.
                SignInCollector signInCollector = (SignInCollector) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                signInCollector.invokeSuspend(unit);
                return unit;
            case 1:
                SignInCollector signInCollector2 = (SignInCollector) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                signInCollector2.invokeSuspend(unit2);
                return unit2;
            default:
                SignInCollector signInCollector3 = (SignInCollector) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                signInCollector3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isLoading;
        boolean isLoading2;
        boolean isLoading3;
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$showLoading;
        CoroutineScope coroutineScope = this.$scope;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if obj is a failed Result, before any state is read.
                ResultKt.throwOnFailure(obj);
                isLoading = ((Boolean) mutableState.getValue()).booleanValue();
                // When showLoading is false nothing is launched. When it is true, launch returns
                // at once and the reset runs as its own job in coroutineScope, so it can outlive
                // this call.
                if (isLoading) {
                    CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedLoadingReset(mutableState, null, 0));
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                isLoading2 = ((Boolean) mutableState.getValue()).booleanValue();
                if (isLoading2) {
                    CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getDefault();
                    // Same as mode 0, except that DelayedLoadingReset receives mode 1.
                    BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedLoadingReset(mutableState, null, 1));
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                isLoading3 = ((Boolean) mutableState.getValue()).booleanValue();
                if (isLoading3) {
                    CoroutineDispatcher coroutineDispatcher3 = Dispatchers.getDefault();
                    BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedLoadingReset(mutableState, null, 2));
                }
                return unit;
        }
    }
}
