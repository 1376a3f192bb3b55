/*
 * A suspend lambda with three parameters whose body finishes at once with Unit; label is fixed at
 * construction and picks which argument types it expects. invoke builds a fresh instance with the
 * same label, arity 3 and the caller's continuation. It then runs that instance's invokeSuspend
 * directly and returns Unit, so no call suspends.
 */
package app.main;

import androidx.compose.foundation.gestures.PressGestureScope;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.geometry.Offset;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class ResultCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch in both invoke and invokeSuspend. Values 0 to 4 have their own cases, and
     * all other values share the default.
     */
    public final int label;

    public ResultCoroutine(int i2, Continuation continuation2, int i) {
        // i2 is the arity given to SuspendLambda, and continuation2 is the completion.
        super(i2, continuation2);
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.label) {
            case 0:
                FlowCollector collector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                ResultCoroutine resultCoroutine = new ResultCoroutine(3, (Continuation) obj3, 0);
                Unit unit = Unit.INSTANCE;
                // The new instance runs on the calling thread, and the continuation passed in is
                // stored in it but not resumed by this code.
                resultCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Offset coordinatePacker = (Offset) obj2;
                ResultCoroutine resultCoroutine2 = new ResultCoroutine(3, (Continuation) obj3, 1);
                Unit unit2 = Unit.INSTANCE;
                resultCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                ResultCoroutine resultCoroutine3 = new ResultCoroutine(3, (Continuation) obj3, 2);
                Unit unit3 = Unit.INSTANCE;
                resultCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                PressGestureScope pressScope = (PressGestureScope) obj;
                Offset coordinatePacker2 = (Offset) obj2;
                ResultCoroutine resultCoroutine4 = new ResultCoroutine(3, (Continuation) obj3, 3);
                Unit unit4 = Unit.INSTANCE;
                resultCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                FlowCollector collector2 = (FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                ResultCoroutine resultCoroutine5 = new ResultCoroutine(3, (Continuation) obj3, 4);
                Unit unit5 = Unit.INSTANCE;
                resultCoroutine5.invokeSuspend(unit5);
                return unit5;
            default:
                FlowCollector collector3 = (FlowCollector) obj;
                Throwable th3 = (Throwable) obj2;
                // The default branch passes on label 5, so an instance with label 7 creates one
                // with label 5, which again takes this default branch.
                ResultCoroutine resultCoroutine6 = new ResultCoroutine(3, (Continuation) obj3, 5);
                Unit unit6 = Unit.INSTANCE;
                resultCoroutine6.invokeSuspend(unit6);
                return unit6;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
