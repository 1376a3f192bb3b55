package app.util

import app.ui.shared.h0_2
import pe.s_2

class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        var cause: Throwable? = e
        var previous: Throwable? = null
        // Walk the cause chain until a frame matches, then record the crash once
        outer@ while (cause != null && cause !== previous) {
            for (frame in cause.stackTrace) {
                if (s_2.g0(frame)) {
                    lb.a_2.p(e)
                    h0_2.P(e, ye.a_2.CrashReport).b()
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
    }
}
