/*
 * Handles the reply to an upload of instrument reports. Report files are deleted only after an
 * error-free reply whose JSON has success set to true, so on any failure they stay on disk.
 */
package app.util

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException
import org.json.JSONObject
import app.fensatix.FensaTixTracker
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility as s_2
import com.facebook.internal.instrument.errorreport.ErrorReportHandler

/**
 * Both kinds do the same work. Other kinds are skipped while ErrorReportHandler is shielded
 * (FensaTixTracker) and report non-JSON throwables.
 */
class ReportCallback(val validReports: List<InstrumentData>, val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            0 -> {
                try {
                    val error = response.error
                    if (error != null) {
                        return
                    }
                    val data: JSONObject? = response.jsonObject
                    // A null jsonObject makes this comparison false. A missing or non-boolean
                    // success field throws JSONException, which the empty catch swallows, leaving
                    // the files in place.
                    if (true == data?.getBoolean("success")) {
                        val iterator: Iterator<InstrumentData> = validReports.iterator()
                        while (iterator.hasNext()) {
                            s_2.deleteFile(iterator.next().filename)
                        }
                    }
                } catch (e: JSONException) {
                }
            }
            else -> {
                // While shielded, the reply is ignored and no file is deleted.
                if (!FensaTixTracker.isShielded(ErrorReportHandler::class.java)) {
                    try {
                        val error = response.error
                        if (error != null) {
                            return
                        }
                        val data: JSONObject? = response.jsonObject
                        if (true == data?.getBoolean("success")) {
                            val iterator: Iterator<InstrumentData> = validReports.iterator()
                            while (iterator.hasNext()) {
                                val s = iterator.next().filename
                                s_2.deleteFile(s)
                            }
                        }
                    } catch (e: JSONException) {
                    } catch (th: Throwable) {
                        // Any other failure is handed to the tracker under ErrorReportHandler
                        // instead of propagating; files deleted before the failure stay deleted.
                        FensaTixTracker.reportCrash(ErrorReportHandler::class.java, th)
                    }
                }
            }
        }
    }
}
