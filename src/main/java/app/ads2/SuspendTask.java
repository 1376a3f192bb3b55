package app.ads2;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import androidx.fragment.app.i0_2;
import androidx.lifecycle.u0_2;

import app.ad.loader.Alignment;
import app.ad.loader.BooleanCallback;
import app.ads.payload.AdController;
import app.callback.DelegatingCallback;
import app.compose.screens.UiLambda;
import app.main.MainViewModel;
import app.splash2.Analytics;
import app.splash2.AnalyticsEvent;
import app.ui.compose.FeedbackLambda;
import app.ui.compose.LogRequest;
import app.util2.NavigationHelper;

import cache.ReadCache;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import googlepay.GooglePayUtil;
import googlepay.LoadPayDataCoroutine;
import googlepay.PayEventHandler;

import handlers.IndexedCallback;

import io.DiscardingSink;
import io.Sinks;

import java.io.IOException;

import p1.e1_2;

import progress.ProgressController;

import qq.e0_2;

import reader.ReadChapterState;

import result.ResultHolder;

import rp.f0_2;

import textclassifier.TextClassifierRequest;
import textclassifier.TextClassifierType;

/**
 * One coroutine body serves many jobs; kind picks both the type of target and the work done.
 * create must keep the kind so the copy casts target the same way.
 */
public final class SuspendTask extends wp.i_2 implements fq.n {
    public final int kind;
    public final Object target;

    public SuspendTask(Object target, up.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final up.d_2 create(Object obj, up.d_2 continuation2) {
        switch (this.kind) {
            case 0:
                return new SuspendTask((fq.k_2) this.target, continuation2, 0);
            case 1:
                return new SuspendTask((fq.a_2) this.target, continuation2, 1);
            case 2:
                return new SuspendTask((MainViewModel) this.target, continuation2, 2);
            case 3:
                return new SuspendTask((ResultHolder) this.target, continuation2, 3);
            case 4:
                return new SuspendTask((TextClassifierRequest) this.target, continuation2, 4);
            case 5:
                return new SuspendTask((e1_2) this.target, continuation2, 5);
            case 6:
                return new SuspendTask((BooleanCallback) this.target, continuation2, 6);
            case 7:
                return new SuspendTask((AdController) this.target, continuation2, 7);
            case 8:
                return new SuspendTask((UiLambda) this.target, continuation2, 8);
            case 9:
                return new SuspendTask((GooglePayUtil) this.target, continuation2, 9);
            case 10:
                return new SuspendTask((ReadChapterState) this.target, continuation2, 10);
            case 11:
                return new SuspendTask((LogRequest) this.target, continuation2, 11);
            case 12:
                return new SuspendTask((ProgressController) this.target, continuation2, 12);
            // Any kind above 12 becomes 13 in the copy.
            default:
                return new SuspendTask((ReadCache) this.target, continuation2, 13);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs it. Kinds 3, 4 and the default return the body's
        // result; the others always return qp.c0_2.a. The receiver is a ResultHolder for 3, a
        // String for 6, a tq.k_2 for 12, and e0_2 otherwise.
        switch (this.kind) {
            case 0:
                SuspendTask suspendTask = (SuspendTask) create((e0_2) obj, (up.d_2) obj2);
                qp.c0_2 unit = qp.c0_2.a;
                suspendTask.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendTask suspendTask2 = (SuspendTask) create((e0_2) obj, (up.d_2) obj2);
                qp.c0_2 unit2 = qp.c0_2.a;
                suspendTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendTask suspendTask3 = (SuspendTask) create((e0_2) obj, (up.d_2) obj2);
                qp.c0_2 unit3 = qp.c0_2.a;
                suspendTask3.invokeSuspend(unit3);
                return unit3;
            case 3:
                return ((SuspendTask) create((ResultHolder) obj, (up.d_2) obj2)).invokeSuspend(qp.c0_2.a);
            case 4:
                return ((SuspendTask) create((e0_2) obj, (up.d_2) obj2)).invokeSuspend(qp.c0_2.a);
            case 5:
                SuspendTask suspendTask4 = (SuspendTask) create((e0_2) obj, (up.d_2) obj2);
                qp.c0_2 unit4 = qp.c0_2.a;
                suspendTask4.invokeSuspend(unit4);
                return unit4;
            case 6:
                SuspendTask suspendTask5 = (SuspendTask) create((String) obj, (up.d_2) obj2);
                qp.c0_2 unit5 = qp.c0_2.a;
                suspendTask5.invokeSuspend(unit5);
                return unit5;
            case 7:
                SuspendTask suspendTask6 = (SuspendTask) create((e0_2) obj, (up.d_2) obj2);
                qp.c0_2 unit6 = qp.c0_2.a;
                suspendTask6.invokeSuspend(unit6);
                return unit6;
            case 8:
                SuspendTask suspendTask7 = (SuspendTask) create((e0_2) obj, (up.d_2) obj2);
                qp.c0_2 unit7 = qp.c0_2.a;
                suspendTask7.invokeSuspend(unit7);
                return unit7;
            case 9:
                SuspendTask suspendTask8 = (SuspendTask) create((e0_2) obj, (up.d_2) obj2);
                qp.c0_2 unit8 = qp.c0_2.a;
                suspendTask8.invokeSuspend(unit8);
                return unit8;
            case 10:
                SuspendTask suspendTask9 = (SuspendTask) create((e0_2) obj, (up.d_2) obj2);
                qp.c0_2 unit9 = qp.c0_2.a;
                suspendTask9.invokeSuspend(unit9);
                return unit9;
            case 11:
                SuspendTask suspendTask10 = (SuspendTask) create((e0_2) obj, (up.d_2) obj2);
                qp.c0_2 unit10 = qp.c0_2.a;
                suspendTask10.invokeSuspend(unit10);
                return unit10;
            case 12:
                SuspendTask suspendTask11 = (SuspendTask) create((tq.k_2) obj, (up.d_2) obj2);
                qp.c0_2 unit11 = qp.c0_2.a;
                suspendTask11.invokeSuspend(unit11);
                return unit11;
            default:
                return ((SuspendTask) create((e0_2) obj, (up.d_2) obj2)).invokeSuspend(qp.c0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vp.a_2 coroutineSingletons = vp.a_2.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                // In every branch, f0_2.U runs first with the resume value, before any side
                // effect.
                f0_2.U(obj);
                ((fq.k_2) this.target).invoke(null);
                return qp.c0_2.a;
            case 1:
                f0_2.U(obj);
                ((fq.a_2) this.target).invoke();
                return qp.c0_2.a;
            case 2:
                f0_2.U(obj);
                com.facebook.b_2 facebookConfig = FirebaseMessaging.k;
                FirebaseMessaging instance;
                // getInstance is called while holding the FirebaseMessaging class lock.
                synchronized (FirebaseMessaging.class) {
                    instance = FirebaseMessaging.getInstance(jh.i_2.d());
                }
                instance.getClass();
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                // The work runs on instance.f. Its result reaches DelegatingCallback with the
                // MainViewModel only when the task completes, which can be after this body
                // returns.
                instance.f.execute(new net.pubnative.lite.sdk.utils.a_2(22, instance, taskCompletionSource));
                Task task = taskCompletionSource.getTask();
                task.addOnCompleteListener(new DelegatingCallback((MainViewModel) this.target, 3));
                return qp.c0_2.a;
            case 3:
                f0_2.U(obj);
                // The result is the target itself.
                return (ResultHolder) this.target;
            case 4:
                f0_2.U(obj);
                TextClassifierRequest textClassifierRequest = (TextClassifierRequest) this.target;
                Context context = textClassifierRequest.context;
                TextClassifierType textClassifierType = textClassifierRequest.widgetType;
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                int iOrdinal = textClassifierType.ordinal();
                String widgetType;
                // Ordinal 0 maps to "edittext" and 1 to "textview"; any further TextClassifierType
                // constant throws i0_2.
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        throw new i0_2();
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                com.google.android.gms.ads.internal.util.a_2.C();
                // The new session is stored on the request and also returned.
                return textClassifierRequest.session = textClassificationManager.createTextClassificationSession(
                        com.google.android.gms.ads.internal.util.a_2.i(context.getPackageName(), widgetType).build());
            case 5:
                f0_2.U(obj);
                ((e1_2) this.target).setValue(Boolean.TRUE);
                return qp.c0_2.a;
            case 6:
                f0_2.U(obj);
                ((BooleanCallback) this.target).invoke(Boolean.FALSE);
                return qp.c0_2.a;
            case 7:
                f0_2.U(obj);
                ((AdController) this.target).load();
                return qp.c0_2.a;
            case 8:
                f0_2.U(obj);
                ((UiLambda) this.target).invoke(null, Alignment.START);
                return qp.c0_2.a;
            case 9:
                f0_2.U(obj);
                GooglePayUtil googlePayUtil = (GooglePayUtil) this.target;
                NavigationHelper.loadWithCallbacks(googlePayUtil, new LoadPayDataCoroutine(googlePayUtil, null, 0), false, new IndexedCallback(6), new PayEventHandler(googlePayUtil, 2));
                return qp.c0_2.a;
            case 10:
                f0_2.U(obj);
                AnalyticsEvent analyticsEventA = Analytics.INSTANCE.event("read_manga_reading_chapter_charge");
                ReadChapterState readChapterState = (ReadChapterState) this.target;
                analyticsEventA.post(u0_2.i(readChapterState), readChapterState.chargeData);
                return qp.c0_2.a;
            case 11:
                f0_2.U(obj);
                LogRequest logRequest = (LogRequest) this.target;
                logRequest.submit(new FeedbackLambda(logRequest, 1));
                return qp.c0_2.a;
            case 12:
                f0_2.U(obj);
                ((ProgressController) this.target).getClass();
                return qp.c0_2.a;
            default:
                f0_2.U(obj);
                ReadCache readCache = (ReadCache) this.target;
                // All checks and updates happen under readCache.lock, and nothing runs if the
                // cache is not initialized or is already closed.
                synchronized (readCache.lock) {
                    if (!readCache.initialized || readCache.closed) {
                        return qp.c0_2.a;
                    }
                    try {
                        // Lets the IOException thrown by the cache call be caught here.
                        if (false) {
                            throw (IOException) null;
                        }
                        // A trim failure is recorded, and the rebuild step still runs.
                        readCache.trim();
                    } catch (IOException unused) {
                        readCache.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Rebuilds only once 2000 or more operations have accumulated.
                        if (readCache.operationCount >= 2000) {
                            readCache.rebuild();
                        }
                    } catch (IOException unused2) {
                        readCache.rebuildFailed = true;
                        // After a failed rebuild, the writer becomes a buffered DiscardingSink.
                        readCache.writer = Sinks.buffer(new DiscardingSink());
                    }
                }
                return qp.c0_2.a;
        }
    }
}
