package signin;

import functions.Function2;

import runtime.MutableState;

import lang.Unit;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import results.ResultKt;

import continuations.Continuation2;

import suspension.CoroutineSingletons;

import coroutineimpl.ContinuationImpl2;

import schedulers.CoroutineContexts;
import schedulers.CoroutineDispatcher;

/**
 * Coroutine body shared by three ids. They differ only in the id handed to DelayedLoadingReset,
 * and all three read the same loading state and scope.
 */
public final class SignInCollector extends ContinuationImpl2 implements Function2 {
    public final int $r8$classId;
    public final CoroutineScope $scope;
    public final MutableState $showLoading;

    public SignInCollector(CoroutineScope coroutineScope, MutableState mutableState, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.$r8$classId = i;
        this.$scope = coroutineScope;
        this.$showLoading = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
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
                // A fresh instance is built and its body runs at once. The body never returns
                // COROUTINE_SUSPENDED, so invoke always returns Unit.
                SignInCollector signInCollector = (SignInCollector) create((CoroutineScope) obj, (Continuation2) obj2);
                Unit unit = Unit.INSTANCE;
                signInCollector.invokeSuspend(unit);
                return unit;
            case 1:
                SignInCollector signInCollector2 = (SignInCollector) create((CoroutineScope) obj, (Continuation2) obj2);
                Unit unit2 = Unit.INSTANCE;
                signInCollector2.invokeSuspend(unit2);
                return unit2;
            default:
                SignInCollector signInCollector3 = (SignInCollector) create((CoroutineScope) obj, (Continuation2) obj2);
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
                // A failure result passed in is rethrown before the loading flag is read.
                ResultKt.throwOnFailure(obj);
                // The reset is launched only while loading is shown. A false flag makes this body
                // do nothing.
                isLoading = ((Boolean) mutableState.getValue()).booleanValue();
                if (isLoading) {
                    CoroutineDispatcher coroutineDispatcher = Dispatchers.Default;
                    // The launch runs on the IO context inside the given scope, so this body
                    // returns without waiting for it. The last id selects the reset variant.
                    CoroutineBuilders.launch(coroutineScope, CoroutineContexts.IO, null, new DelayedLoadingReset(mutableState, null, 0), 2);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                isLoading2 = ((Boolean) mutableState.getValue()).booleanValue();
                if (isLoading2) {
                    CoroutineDispatcher coroutineDispatcher2 = Dispatchers.Default;
                    CoroutineBuilders.launch(coroutineScope, CoroutineContexts.IO, null, new DelayedLoadingReset(mutableState, null, 1), 2);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                isLoading3 = ((Boolean) mutableState.getValue()).booleanValue();
                if (isLoading3) {
                    CoroutineDispatcher coroutineDispatcher3 = Dispatchers.Default;
                    CoroutineBuilders.launch(coroutineScope, CoroutineContexts.IO, null, new DelayedLoadingReset(mutableState, null, 2), 2);
                }
                return unit;
        }
    }
}
