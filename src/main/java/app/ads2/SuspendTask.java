/*
 * One coroutine body class serving fourteen jobs, chosen by kind and run against the stored
 * target. A caller invokes it with a receiver and a continuation; invoke builds a fresh copy
 * through create, which carries over kind and target and binds the new continuation, and then runs
 * invokeSuspend on that copy with Unit. invokeSuspend rethrows a failed incoming result and then
 * does the one job for its kind. The jobs include requesting a messaging token, opening a text
 * classification session, loading an ad or pay data, posting an analytics event, and trimming and
 * rebuilding a read cache.
 */
package app.ads2;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.lifecycle.ViewModelKt;

import app.ad.loader.Alignment;
import app.ads.payload.AdController;
import app.callback.DelegatingCallback;
import app.main.MainViewModel;
import app.splash2.Analytics;
import app.splash2.AnalyticsEvent;
import app.ui.compose.FeedbackLambda;
import app.ui.compose.LogRequest;
import app.util2.NavigationHelper;

import cache.ReadCache;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import googlepay.GooglePayUtil;
import googlepay.LoadPayDataCoroutine;
import googlepay.PayEventHandler;

import handlers.IndexedCallback;

import okio.Okio;

import java.io.IOException;

import androidx.compose.runtime.MutableState;

import progress.ProgressController;

import kotlinx.coroutines.CoroutineScope;

import od.ReadChapterState;

import result.ResultHolder;

import kotlin.ResultKt;

import textclassifier.TextClassifierRequest;
import textclassifier.TextClassifierType;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects both the target type that create expects and the job that invokeSuspend runs; values
     * 0 to 12 have their own branch, and any other value takes the read cache branch.
     */
    public final int kind;
    /**
     * The object each job acts on. Its real type depends on kind, and a mismatch shows up as
     * ClassCastException when create or invokeSuspend casts it.
     */
    public final Object target;

    public SuspendTask(Object target, Continuation continuation, int kind) {
        // Arity 2 matches the two parameters of invoke, the receiver and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The receiver obj is not stored in the copy; only target and kind carry over, so every
        // run of one instance acts on the same target. Any kind above 12 is rewritten to 13 in the
        // copy, which still reaches the default branch; for example, kind 20 produces a copy with
        // kind 13.
        switch (this.kind) {
            case 0:
                return new SuspendTask((Function1) this.target, continuation2, 0);
            case 1:
                return new SuspendTask((Function0) this.target, continuation2, 1);
            case 2:
                return new SuspendTask((MainViewModel) this.target, continuation2, 2);
            case 3:
                return new SuspendTask((ResultHolder) this.target, continuation2, 3);
            case 4:
                return new SuspendTask((TextClassifierRequest) this.target, continuation2, 4);
            case 5:
                return new SuspendTask((MutableState) this.target, continuation2, 5);
            case 6:
                return new SuspendTask((Function1) this.target, continuation2, 6);
            case 7:
                return new SuspendTask((AdController) this.target, continuation2, 7);
            case 8:
                return new SuspendTask((Function2) this.target, continuation2, 8);
            case 9:
                return new SuspendTask((GooglePayUtil) this.target, continuation2, 9);
            case 10:
                return new SuspendTask((ReadChapterState) this.target, continuation2, 10);
            case 11:
                return new SuspendTask((LogRequest) this.target, continuation2, 11);
            case 12:
                return new SuspendTask((ProgressController) this.target, continuation2, 12);
            default:
                return new SuspendTask((ReadCache) this.target, continuation2, 13);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs it. Kinds 3, 4 and the default return the body's
        // result; the others always return Unit.INSTANCE. The receiver is a ResultHolder for 3, a
        // String for 6, a FlowCollector for 12, and a CoroutineScope otherwise.
        switch (this.kind) {
            case 0:
                // Casting the receiver only checks its type, because create ignores its value; a
                // receiver of another type throws ClassCastException before any work is done.
                SuspendTask suspendTask = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                suspendTask.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendTask suspendTask2 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                suspendTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendTask suspendTask3 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                suspendTask3.invokeSuspend(unit3);
                return unit3;
            case 3:
                return ((SuspendTask) create((ResultHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                SuspendTask suspendTask4 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                suspendTask4.invokeSuspend(unit4);
                return unit4;
            case 6:
                SuspendTask suspendTask5 = (SuspendTask) create((String) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                suspendTask5.invokeSuspend(unit5);
                return unit5;
            case 7:
                SuspendTask suspendTask6 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                suspendTask6.invokeSuspend(unit6);
                return unit6;
            case 8:
                SuspendTask suspendTask7 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                suspendTask7.invokeSuspend(unit7);
                return unit7;
            case 9:
                SuspendTask suspendTask8 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                suspendTask8.invokeSuspend(unit8);
                return unit8;
            case 10:
                SuspendTask suspendTask9 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                suspendTask9.invokeSuspend(unit9);
                return unit9;
            case 11:
                SuspendTask suspendTask10 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                suspendTask10.invokeSuspend(unit10);
                return unit10;
            case 12:
                SuspendTask suspendTask11 = (SuspendTask) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                suspendTask11.invokeSuspend(unit11);
                return unit11;
            default:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is read, but no branch returns it, so every job completes within
        // this call.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows the exception held in obj when a failed result is passed
                // in; invoke always passes Unit, which goes through. Kind 0 then calls its
                // one-argument function with null.
                ResultKt.throwOnFailure(obj);
                ((Function1) this.target).invoke(null);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                FirebaseMessaging instance;
                synchronized (FirebaseMessaging.class) {
                    instance = FirebaseMessaging.getInstance();
                }
                // If getInstance gave null, getClass throws NullPointerException here, so getToken
                // is never reached without an instance.
                instance.getClass();
                // getToken runs on the messaging init executor. Its result reaches DelegatingCallback
                // with the MainViewModel only when the task completes, which can be after this body
                // returns.
                Task task = instance.getToken();
                task.addOnCompleteListener(new DelegatingCallback((MainViewModel) this.target, 3));
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                // Kind 3 yields its own target as the result, so invoke returns the ResultHolder
                // captured at construction, not the receiver passed in.
                return (ResultHolder) this.target;
            case 4:
                ResultKt.throwOnFailure(obj);
                TextClassifierRequest textClassifierRequest = (TextClassifierRequest) this.target;
                Context context = textClassifierRequest.context;
                TextClassifierType textClassifierType = textClassifierRequest.widgetType;
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                // ordinal() follows the declaration order of TextClassifierType, so reordering its
                // constants changes which widget type string is chosen.
                int iOrdinal = textClassifierType.ordinal();
                String widgetType;
                // Ordinal 0 maps to "edittext" and 1 to "textview"; any further TextClassifierType
                // constant throws NoWhenBranchMatchedException.
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                com.google.android.gms.ads.internal.util.a_2.C();
                // The new session is stored on the request and is also the value of the
                // assignment, so invoke for kind 4 returns it.
                return textClassifierRequest.session = textClassificationManager.createTextClassificationSession(
                        com.google.android.gms.ads.internal.util.a_2.i(context.getPackageName(), widgetType).build());
            case 5:
                // Kind 5 writes true into its MutableState, and Compose readers of that state
                // observe the change.
                ResultKt.throwOnFailure(obj);
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                // The target is a (Boolean) -> Unit callback; it is told false.
                ((Function1) this.target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                // Kind 7 calls load on its AdController and returns Unit without using any result.
                ResultKt.throwOnFailure(obj);
                ((AdController) this.target).load();
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(obj);
                // The target is a two-argument (controller, status) load callback.
                ((Function2) this.target).invoke(null, Alignment.START);
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(obj);
                GooglePayUtil googlePayUtil = (GooglePayUtil) this.target;
                // The same GooglePayUtil is the load target and is also given to the
                // LoadPayDataCoroutine and PayEventHandler passed with it, so all of them act on
                // one instance.
                NavigationHelper.loadWithCallbacks(googlePayUtil, new LoadPayDataCoroutine(googlePayUtil, 0), false, new IndexedCallback(6), new PayEventHandler(googlePayUtil, 2));
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                AnalyticsEvent analyticsEventA = Analytics.INSTANCE.event("read_manga_reading_chapter_charge");
                // The scope passed to post is the view model's viewModelScope, which is cancelled
                // when that view model is cleared.
                ReadChapterState readChapterState = (ReadChapterState) this.target;
                // The event carries the chapter charge held in the view model's state.
                analyticsEventA.post(ViewModelKt.getViewModelScope(readChapterState), readChapterState.getCurrentState().charge);
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(obj);
                LogRequest logRequest = (LogRequest) this.target;
                // The callback given to submit wraps the same LogRequest, with index 1.
                logRequest.submit(new FeedbackLambda(logRequest, 1));
                return Unit.INSTANCE;
            case 12:
                // Kind 12 only calls getClass on its ProgressController, which throws
                // NullPointerException for a null target and otherwise has no effect.
                ResultKt.throwOnFailure(obj);
                ((ProgressController) this.target).getClass();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ReadCache readCache = (ReadCache) this.target;
                // The state checks and both maintenance steps run under the cache's lock, so other
                // code that synchronizes on that lock never sees the cache between the trim and
                // the rebuild.
                synchronized (readCache.lock) {
                    // Nothing is done unless the cache is initialized and not closed; returning
                    // from inside the block still releases the lock.
                    if (!readCache.initialized || readCache.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // Lets the IOException thrown by the cache call be caught here.
                        if (false) {
                            throw (IOException) null;
                        }
                        // A failed trim is only recorded in trimFailed, and the rebuild check
                        // below still runs.
                        readCache.trim();
                    } catch (IOException unused) {
                        readCache.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A rebuild happens once operationCount reaches 2000: a count of 1999
                        // skips it, while a count of 2000 or more rebuilds.
                        if (readCache.operationCount >= 2000) {
                            readCache.rebuild();
                        }
                    } catch (IOException unused2) {
                        // A failed rebuild is recorded in rebuildFailed, and the replacement
                        // writer below discards whatever is later written to it.
                        readCache.rebuildFailed = true;
                        // After a failed rebuild, the writer becomes a buffered blackhole sink.
                        readCache.writer = Okio.buffer(Okio.blackhole());
                    }
                }
                // Kind 13 returns Unit whether the cache was maintained or skipped.
                return Unit.INSTANCE;
        }
    }
}
