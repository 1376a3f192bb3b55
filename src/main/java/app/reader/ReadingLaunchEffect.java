/*
 * Runs as a two-argument suspend block, with two kinds sharing one class. Kind 0 launches a new
 * coroutine in the reading view model's own scope whose body is a kind 1 copy, so the load runs
 * under that scope rather than the caller's. Kind 1 starts the data load by handing
 * NavigationHelper.loadData the view model, a ChapterLoadCoroutine, two StartupTasks, an r_2 and
 * false. Neither body suspends, so each returns Unit right after its call.
 */
package app.reader;

import androidx.lifecycle.r_2;
import androidx.lifecycle.ViewModelKt;

import app.main.StartupTasks;
import app.util2.NavigationHelper;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReadingLaunchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadingViewModel dialogController;
    public final int kind;
    /**
     * The first argument becomes kind and selects which body invokeSuspend runs.
     */
    public ReadingLaunchEffect(int indexHint, ReadingViewModel argVal, Continuation continuation) {
        super(2, continuation);
        this.kind = indexHint;
        this.dialogController = argVal;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ReadingLaunchEffect launchEffectCoroutine2 = new ReadingLaunchEffect(0, dialogController, continuation);

                return launchEffectCoroutine2;
            default:

                ReadingLaunchEffect db = new ReadingLaunchEffect(1, dialogController, continuation);

                return db;
        }
    }

    @Override
    public final Object invoke(Object o, Object p) {
        switch (this.kind) {
            case 0: {
                // Both kinds work the same way here: a fresh copy is created and its body run at
                // once with Unit as the resume value.
                ReadingLaunchEffect effect = (ReadingLaunchEffect) this.create((CoroutineScope) o, (Continuation) p);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }

            default: {
                ReadingLaunchEffect effect = (ReadingLaunchEffect) this.create((CoroutineScope) o, (Continuation) p);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result passed in is rethrown here before any work begins.
                ResultKt.throwOnFailure(obj);
                ReadingViewModel $dialogController = dialogController;
                // The block given to launch is built with a null continuation; launch gets the
                // running copy through create, which binds it to the new coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope($dialogController), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadingLaunchEffect(1, $dialogController, (Continuation)null));

                return Unit.INSTANCE;
            }
            default:
            {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ReadingViewModel $dialogController = dialogController;
                NavigationHelper.loadData($dialogController, new ChapterLoadCoroutine(4, $dialogController, null), new StartupTasks(2, null, 11), new r_2($dialogController, null, 19), new StartupTasks(2, null, 12), false);
                return Unit.INSTANCE;
            }
        }
    }
}
