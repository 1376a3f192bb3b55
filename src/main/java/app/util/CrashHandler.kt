package app.util

import android.util.Log
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility

class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        var cause: Throwable? = e
        var previous: Throwable? = null
        // Walk the cause chain until a frame matches, then record the crash once
        outer@ while (cause != null && cause !== previous) {
            for (frame in cause.stackTrace) {
                if (InstrumentUtility.isFromFbOrMeta(frame)) {
                    ExceptionAnalyzer.execute(e)
                    InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
                    break@outer
                }
            }
            previous = cause
            cause = cause.cause
        }
        // The previous handler always runs afterwards with the original throwable, whether or not
        // it was recorded.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        var instance: CrashHandler? = null

        /** Guards [instance]: the handler is installed once. */
        @JvmField
        val lock = Any()

        /**
         * Puts the handler in front of the current default one (as the Facebook SDK does at its start
         * when crash reports are on); a second call only logs a warning.
         */
        @JvmStatic
        fun enable() {
            synchronized(lock) {
                if (instance != null) {
                    Log.w("CrashHandler", "Already enabled!")
                    return
                }
                instance = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
                Thread.setDefaultUncaughtExceptionHandler(instance)
            }
        }
    }
}
