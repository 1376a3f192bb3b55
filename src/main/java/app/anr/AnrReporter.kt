/*
 * Scans the ActivityManager's error-state processes for not-responding entries with this process's
 * uid and sends the main thread's stack, as a JSON array of strings, through InstrumentData. A
 * stack identical to the last one sent is skipped. Any throwable raised is passed to
 * FensaTixTracker.reportCrash.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.fensatix.FensaTixTracker
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility as CredentialParser
import sampling.Sampler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {
    @JvmField
    val myUid = Process.myUid()
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /** 上一次上报的堆栈快照，用于去重 */
    @JvmField
    var lastReportedStack: String = ""

    @JvmField
    val sampler = Sampler(2)

    @JvmStatic
    fun reportAnr(manager: ActivityManager?) {
        // AnrReporter 是 ANR 上报入口，Shield 开启时不执行
        if (FensaTixTracker.isShielded(AnrReporter::class.java)) return
        val manager = manager ?: return
        try {
            // A null list ends the call without sending anything.
            val anR = manager.processesInErrorState ?: return
            for (errorInfo in anR) {
                if (errorInfo.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) continue
                if (errorInfo.uid != myUid) continue
                // The stack is captured once per matching entry at scan time. After one entry is
                // sent, an identical stack for a later entry in the same call is skipped.
                val mainThread = Looper.getMainLooper().thread
                val stackArray = mainThread.stackTrace
                val stackJson = org.json.JSONArray().apply {
                    stackArray.forEach { put(it.toString()) }
                }.toString()
                // 堆栈与上次完全相同则跳过，避免重复上报
                if (stackJson == lastReportedStack) continue
                if (!CredentialParser.isSDKRelatedThread(mainThread)) continue
                // Updated only after the thread check passes, so a rejected stack cannot block a
                // later report of the same stack.
                lastReportedStack = stackJson
                InstrumentData.Builder.build(errorInfo.shortMsg, stackJson)
                    .send()
            }
        } catch (th: Throwable) {
            // Any failure, including from sending the report, goes to FensaTixTracker instead
            // of reaching the caller.
            FensaTixTracker.reportCrash(AnrReporter::class.java, th)
        }
    }
}
