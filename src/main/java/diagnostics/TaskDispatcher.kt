/*
 * One class implements several callback interfaces, and the kind given at construction picks what
 * each callback does. For kind 10, apply serializes a Payload to bytes; other kinds pass the
 * argument to FunctionUtils.c. In e, kind 4 installs a default crash handler and uploads
 * instrument reports, kind 5 uploads stored error reports, and any other kind starts the ANR
 * sampler; every branch acts only when enabled is true. then yields 403 for kind 7 and -1
 * otherwise, invoke does nothing, and evaluate always returns false.
 */
package diagnostics

import actions.Action
import android.util.Log
import anr.AnrMonitor
import app.anr.AnrReporter
import com.facebook.GraphRequest as d0_2
import com.facebook.e0_2
import com.facebook.f0_2
import com.facebook.internal.h0_2
import com.facebook.internal.n
import com.facebook.internal.o
import com.facebook.internal.q_2
import com.facebook.m0_2
import com.facebook.u_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.smaato.sdk.core.util.fi.Function
import com.smaato.sdk.core.util.fi.FunctionUtils
import app.util.SortComparator
import app.util.CrashHandler as UncaughtCrashHandler
import app.fensatix.FensaTixTracker
import encoding.PayloadEncoding
import evaluators.ModeEvaluator
import events.EventCallback
import com.facebook.internal.instrument.InstrumentUtility as ReportStorage
import listeners.Listener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payloads.Payload
import cf.a_2 as ErrorReport
import reportfiles.ReportFileFilter
import reportfiles.ReportUploadCallback
import reporting.ReportRequests
import com.facebook.internal.instrument.InstrumentData.Builder as AppUtil
import com.facebook.internal.instrument.ExceptionAnalyzer as TableInfoReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.min

// kind selects which of the shared callbacks this instance performs.
class TaskDispatcher(@JvmField val kind: Int) :
  ModeEvaluator,
  Listener,
  n,
  Continuation<Any?, Any?>,
  Action<DiagnosticsEvent>,
  EventCallback,
  Function<Any?, Any?> {

  override fun apply(t: Any?): Any? {
    if (kind != 10) {
      return FunctionUtils.c(t)
    }

    // The cast throws ClassCastException when a kind-10 instance receives anything other than a
    // Payload.
    val payload = t as Payload
    val serializer = PayloadEncoding.encoder
    val buf = ByteArrayOutputStream()
    // An IOException is swallowed, so the result holds only the bytes written before the failure,
    // possibly none.
    try {
      serializer.u(payload, buf)
    } catch (ignored: IOException) {
      // no-op
    }
    return buf.toByteArray()
  }

  override fun e(enabled: Boolean) {
    when (kind) {
      4 -> {
        if (enabled) {
          // Holding the handler lock makes the null check and the install one step, so two racing
          // enable calls cannot both install a handler.
          synchronized(UncaughtCrashHandler.lock) {
            if (m0_2.c()) {
              ReportRequests.sendPendingReports()
            }
            if (UncaughtCrashHandler.instance != null) {
              Log.w("af.c", "Already enabled!")
            } else {
              // The previous default handler is passed to the new handler's constructor before the
              // new one replaces it.
              val previousHandler: Thread.UncaughtExceptionHandler? =
                Thread.getDefaultUncaughtExceptionHandler()
              UncaughtCrashHandler.instance = UncaughtCrashHandler(previousHandler)
              Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler.instance)
            }
          }

          // Instrument reports are collected only when q_2.b reports the FensaTix feature as on.
          if (q_2.b(o.FensaTix)) {
            TableInfoReader.enabled = true
            if (m0_2.c() && !h0_2.x()) {
              val reportDir = ReportStorage.reportDirectory()
              // listFiles returns null when the directory cannot be read, and the empty fallback
              // makes the loop below do nothing.
              val errorReports: Array<File> =
                reportDir?.listFiles(ReportFileFilter(8)) ?: arrayOf()
              val crashReports = ArrayList<d0_2>()
              for (file in errorReports) {
                val reportFileContent = AppUtil.parseReportFile(file)
                // Files that do not parse into a valid report are skipped without being deleted
                // here.
                if (reportFileContent.isValid()) {
                  val params = JSONObject()
                  try {
                    params.put("crash_shield", reportFileContent.toString())
                    // Each valid report becomes one POST to "<u_2.b()>/instruments" with the
                    // report text under "crash_shield", and its own upload callback.
                    val crashData =
                      ReportRequests.newPostRequest(
                        null,
                        String.format("%s/instruments", u_2.b()),
                        params,
                        ReportUploadCallback(reportFileContent, 2),
                      )
                    crashReports.add(crashData)
                  } catch (e: JSONException) {
                    // the report is skipped
                  }
                }
              }

              // The batch is built and run on u_2.c() only when at least one request exists, so an
              // empty directory sends nothing.
              if (crashReports.isNotEmpty()) {
                val crashLogger = f0_2(crashReports)
                com.facebook.internal.g_2.l(crashLogger)
                e0_2(crashLogger).executeOnExecutor(u_2.c())
              }
            }
            FensaTixTracker.enabled = true
          }
          q_2.b(o.ThreadCheck)
        }
      }
      5 -> {
        // Nothing happens unless enabled is true, m0_2.c() is true and h0_2.x() is false.
        if (!enabled || !m0_2.c() || h0_2.x()) {
          return
        }
        val reportDir = ReportStorage.reportDirectory()
        val errorReports: Array<File> =
          if (reportDir == null) arrayOf() else reportDir.listFiles(ReportFileFilter(0))
        val crashReports = ArrayList<ErrorReport>()
        for (i in errorReports.indices) {
          val errorReport: File = errorReports[i]
          val crashReport = ErrorReport()

          crashReport.filename = errorReport.name
          // The !! cannot fail because File.name is never null.
          val properties: JSONObject? = ReportStorage.readReport(crashReport.filename!!)
          if (properties != null) {
            crashReport.timestamp = properties.optLong("timestamp", 0L)
            // With a null fallback, a report lacking "error_message" keeps a null message and is
            // dropped by the check below.
            crashReport.errorMessage = properties.optString("error_message", null)
          }
          if (crashReport.errorMessage != null && crashReport.timestamp != null) {
            crashReports.add(crashReport)
          }
        }

        // Sorting before truncation decides which reports survive the 1000 cap.
        crashReports.sortWith(SortComparator(1))

        val validReportsArray = JSONArray()

        // The cap limits what is sent: with 1500 valid reports, only the first 1000 after sorting
        // go into the array, while the callback still receives all 1500.
        for (i in 0 until min(crashReports.size, 1000)) {
          validReportsArray.put(crashReports[i])
        }

        ReportStorage.sendReports("error_reports", validReportsArray, ReportUploadCallback(crashReports, 0))
      }
      else -> {
        if (enabled) {
          synchronized(AnrMonitor::class.java) {
            if (!FensaTixTracker.isShielded(AnrMonitor::class.java)) {
              try {
                // getAndSet makes the start happen once: the first call flips false to true and
                // continues, and every later call returns here.
                if (AnrMonitor.started.getAndSet(true)) {
                  return
                }
                if (m0_2.c()) {
                  AnrMonitor.processPendingReports()
                }
                // If the reporter is shielded, the monitor stays marked as started but no sampler
                // is scheduled.
                if (FensaTixTracker.isShielded(AnrReporter::class.java)) {
                  return
                }
                try {
                  // The sampler runs immediately and then 500 ms after each run finishes, since a
                  // fixed delay is measured from the end of one run to the start of the next.
                  AnrReporter.executor.scheduleWithFixedDelay(
                    AnrReporter.sampler,
                    0,
                    500,
                    TimeUnit.MILLISECONDS
                  )
                } catch (t: Throwable) {
                  FensaTixTracker.reportCrash(AnrReporter::class.java, t)
                }
              } catch (t: Throwable) {
                // Failures from starting the monitor are handed to FensaTixTracker instead of
                // being thrown back to the caller.
                FensaTixTracker.reportCrash(AnrMonitor::class.java, t)
              }
            }
          }
        }
      }
    }
  }

  /**
   * The task's result is ignored; only kind decides the value.
   */
  override fun then(task: Task<Any?>): Any? {
    return when (kind) {
      7 -> 403
      else -> -1
    }
  }

  override fun invoke(defaultValue: DiagnosticsEvent) {
    when (kind) {
      0 -> Unit
      1 -> Unit
      else -> Unit
    }
  }

  override fun evaluate(
    launchMode: Int,
    uiMode: Int,
    colorMode: Int,
    gestureMode: Int,
    displayMode: Int
  ): Boolean {
    // Every mode combination is rejected, whatever the kind.
    return false
  }
}
