/*
 * Coroutine body that runs one call on a shared PanHandler, with the choice fixed by mode. Modes
 * 0, 3 and 6 call reset; modes 1, 2, 4, 5, 7 and any other value call update. invoke is the
 * Function2 entry point: it builds a fresh instance for the given continuation through create and
 * runs its body at once, so the handler call happens synchronously in the caller. The body
 * contains no suspension point, because neither handler call receives a continuation.
 */
package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PanHandler handler;
    /**
     * Selects the handler call, and create copies it into every new instance.
     */
    public final int mode;

    public PanContinuation(PanHandler panHandler, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.handler = panHandler;
    }

    /**
     * Builds a new instance sharing handler. A mode outside 0–6 comes back as 7, which still calls
     * update, so the handler call chosen stays the same.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new PanContinuation(this.handler, continuation, 0);
            case 1:
                return new PanContinuation(this.handler, continuation, 1);
            case 2:
                return new PanContinuation(this.handler, continuation, 2);
            case 3:
                return new PanContinuation(this.handler, continuation, 3);
            case 4:
                return new PanContinuation(this.handler, continuation, 4);
            case 5:
                return new PanContinuation(this.handler, continuation, 5);
            case 6:
                return new PanContinuation(this.handler, continuation, 6);
            default:
                return new PanContinuation(this.handler, continuation, 7);
        }
    }

    /**
     * The first argument is cast to CoroutineScope but not otherwise used. The fresh instance's
     * invokeSuspend result is dropped and Unit is returned, since the body finishes without
     * suspending.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                PanContinuation create = (PanContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            case 1:
                PanContinuation create2 = (PanContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                create2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PanContinuation create3 = (PanContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                create3.invokeSuspend(unit3);
                return unit3;
            case 3:
                PanContinuation create4 = (PanContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                create4.invokeSuspend(unit4);
                return unit4;
            case 4:
                PanContinuation create5 = (PanContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                create5.invokeSuspend(unit5);
                return unit5;
            case 5:
                PanContinuation create6 = (PanContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                create6.invokeSuspend(unit6);
                return unit6;
            case 6:
                PanContinuation create7 = (PanContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                create7.invokeSuspend(unit7);
                return unit7;
            default:
                PanContinuation create8 = (PanContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                create8.invokeSuspend(unit8);
                return unit8;
        }
    }

    /**
     * Example: mode 4 with a successful result calls handler.update() and returns Unit.
     */
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when obj holds a failed Result, so the handler is never called after a
                // failure.
                kotlin.ResultKt.throwOnFailure(obj);
                this.handler.reset();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.handler.update();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.handler.update();
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.handler.reset();
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.handler.update();
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.handler.update();
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.handler.reset();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.handler.update();
                return Unit.INSTANCE;
        }
    }
}
