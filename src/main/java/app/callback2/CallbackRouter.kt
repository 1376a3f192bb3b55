/*
 * Routes callbacks from several interfaces through one class: Play services task listeners and
 * continuations, media3 listener events, a checked function, and state dispatch. The mode integer
 * is fixed at construction and picks the branch that each callback takes. Modes that a callback
 * does not list fall to its else branch. For example, with mode 10, apply uses TrackingParser.a
 * and dispatch calls onStop. The two Task callbacks only log, and the continuation also reports
 * success as a Boolean.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callback2

import android.util.Log
import androidx.media3.exoplayer.ExoTimeoutException
import app.installation.ReportRecord
import callbacks.DeferredCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.smaato.sdk.video.fi.CheckedFunction
import com.smaato.sdk.video.vast.parser.CompanionAdsParser
import com.smaato.sdk.video.vast.parser.MediaFileParser
import com.smaato.sdk.video.vast.parser.RegistryXmlParser
import com.smaato.sdk.video.vast.parser.StaticResourceParser
import com.smaato.sdk.video.vast.parser.TrackingParser
import diagnostics.PlaybackAnalytics
import diagnostics.PlaybackObserver
import androidx.media3.common.util.ListenerSet.Event as ResultHandler
import lifecycle.Clearable
import media.ListenerEvent
import media.MediaClock
import androidx.media3.common.Player.Listener as PlayerListener
import player.PlayerCore
import androidx.media3.exoplayer.ExoPlaybackException as PlayerFailure
import reporting.ReportLogger
import setup.SetupContext
import util.LogHelper

// One class serving many callback interfaces; mode selects what each callback does.
class CallbackRouter(val mode: Int) :
    ListenerAction, OnCompleteListener<Any?>, ResultHandler<Any?>, ListenerEvent, DeferredCallback,
    Continuation<Any?, Boolean>, CheckedFunction<Any?, Any?>, Clearable {

    /**
     * Fixes mode 10, so apply falls to the TrackingParser branch, dispatch calls onStop and invoke
     * takes its else branch.
     */
    constructor(setup: SetupContext) : this(10)

    /**
     * Casts o to the type the mode expects, so an input of another type throws ClassCastException.
     * Modes 14 and 15 parse numbers and throw NumberFormatException on text such as "abc". Any
     * mode outside 6 and 11 to 17, including 0 to 5 and 7 to 10, reaches the TrackingParser
     * branch.
     */
    override fun apply(o: Any?): Any? {
        return when (mode) {
            6 -> PlaybackAnalytics(o as MediaClock)
            11 -> CompanionAdsParser.c(o as String)
            12 -> MediaFileParser.d(o as String)
            13 -> RegistryXmlParser.b(o as String)
            14 -> (o as String).toFloat()
            15 -> (o as String).toInt()
            16 -> RegistryXmlParser.a(o as String)
            17 -> StaticResourceParser.b(o as String)
            else -> TrackingParser.a(o as String)
        }
    }

    override fun clear() {
    }


    /**
     * Only modes 0, 1 and 2 pick attach, detach and start; every other mode, such as 3 or 10, ends
     * in onStop.
     */
    override fun dispatch(listener: StateListener, source: StateSource, flag: Boolean) {
        when (mode) {
            0 -> listener.onAttached(source)
            1 -> listener.onDetached(source)
            2 -> listener.onStart()
            else -> listener.onStop()
        }
    }

    /**
     * Mode 7 reports a release timeout to the listener as a player error, and mode 8 reports the
     * first rendered frame. Other modes only cast p1, so an argument that is not a
     * PlaybackObserver throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (mode) {
            7 -> {
                p1 as PlayerListener
                PlayerCore.initMarker
                p1.onPlayerError(
                    PlayerFailure(
                        2,
                        ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE),
                        1003
                    )
                )
            }

            8 -> (p1 as PlayerListener).onRenderedFirstFrame()
            else -> p1 as PlaybackObserver
        }
    }

    /**
     * Returns early on failure, so task.result is read only after success, where it is cast to
     * String and throws if it holds another type.
     */
    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) {
            LogHelper.logException(task.exception, "Fetching FCM registration token failed=", "AnalysisInit")
            return
        }
        task.result as String
        Log.e("AnalysisInit", "FCM registration token received")
    }

    /**
     * Returns true once an enqueued report's file has been handled, whether or not the delete
     * worked, and false when the task failed. A failed delete is only logged as a warning and
     * leaves the file on disk.
     */
    override fun then(task: Task<Any?>): Boolean {
        if (task.isSuccessful){
            val reportRecord = task.result as ReportRecord
            val logger = ReportLogger.DEFAULT
            val report = reportRecord.file
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + reportRecord.id)
            if (report.delete()) {
                logger.debug("Deleted report file: " + report.path)
            } else {
                logger.warn("Crashlytics could not delete report file: "+ report.path,null );
            }
            return true
        }
        Log.w(
            "FirebaseCrashlytics",
            "Crashlytics report could not be enqueued to DataTransport", task.exception
        )
        return false
    }
}
