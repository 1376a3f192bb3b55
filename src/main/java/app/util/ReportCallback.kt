package app.util

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException
import org.json.JSONObject
import pe.s_2

/**
 * Both kinds do the same work. Other kinds are skipped while bf.a_2.b is true and report non-JSON
 * throwables.
 */
class ReportCallback(val validReports: List<ye.c_2>, val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            0 -> {
                try {
                    val error = response.error
                    // After an error response no report is passed to s_2.S.
                    if (error != null) {
                        return
                    }
                    val data: JSONObject? = response.jsonObject
                    // Only an explicit true counts. A missing "success" key throws a
                    // JSONException, which is ignored, and a null body is treated as false.
                    if (true == data?.getBoolean("success")) {
                        val iterator: Iterator<ye.c_2> = validReports.iterator()
                        while (iterator.hasNext()) {
                            s_2.S(iterator.next().a)
                        }
                    }
                } catch (e: JSONException) {
                }
            }
            else -> {
                if (!bf.a_2.b(ze.b_2::class.java)) {
                    try {
                        val error = response.error
                        if (error != null) {
                            return
                        }
                        val data: JSONObject? = response.jsonObject
                        if (true == data?.getBoolean("success")) {
                            val iterator: Iterator<ye.c_2> = validReports.iterator()
                            while (iterator.hasNext()) {
                                val s = iterator.next().a
                                s_2.S(s)
                            }
                        }
                    } catch (e: JSONException) {
                    } catch (th: Throwable) {
                        bf.a_2.a(ze.b_2::class.java, th)
                    }
                }
            }
        }
    }
}
