/*
 * A Runnable whose run picks a branch from dispatchType. Value 0 passes the timestamp to yk_2.a.
 * Any other value runs a guarded Facebook branch: it may request the "auto_event_setup_enabled"
 * field, store the answer and the timestamp in m0_2.g, and then clear m0_2.c.
 */
package app.dispatch

import android.os.Bundle
import com.inmobi.media.yk_2
import th.c_2

class RunnableDispatcher(
    @JvmField val timestamp: Long,
    @JvmField val dispatchType: Int
) : Runnable {
    override fun run() {
        // dispatchType is fixed when the object is built, so one instance always takes the same
        // branch. 0 is the only value that leaves the else branch.
        when (dispatchType) {
            0 -> {
                yk_2.a(timestamp)
            }

            else -> {
                // When this check returns true, run returns at once, and neither the request nor
                // the reset of m0_2.c happens.
                if (bf.a_2.b(com.facebook.m0_2::class.java)) {
                    return
                } else {
                    try {
                        if (com.facebook.m0_2.f.a()) {
                            val appSettings: com.facebook.internal.u_2? = com.facebook.internal.x_2.k(com.facebook.u_2.b(), false)
                            if (appSettings != null && appSettings.g) {
                                val identifiers: com.facebook.internal.c_2? = com.facebook.internal.g_2.b(com.facebook.u_2.a())
                                // The id comes from identifiers.a() and is used only when both it
                                // and identifiers are non-null. Without an id, no request is sent.
                                val advertiserId = if (identifiers != null && identifiers.a() != null) identifiers.a() else null
                                if (advertiserId != null) {
                                    val bundle = Bundle()
                                    bundle.putString("advertiser_id", advertiserId)
                                    bundle.putString("fields", "auto_event_setup_enabled")
                                    val request = c_2.z(null, "app", null)
                                    request.d = bundle
                                    val response = request.c().b
                                    if (response != null) {
                                        com.facebook.m0_2.g.c = response.optBoolean("auto_event_setup_enabled", false)
                                        // This is the timestamp given to the constructor, not the
                                        // time the response came back.
                                        com.facebook.m0_2.g.d = this.timestamp
                                        com.facebook.m0_2.a.m(com.facebook.m0_2.g)
                                    }
                                }
                            }
                        }
                        // This is reached on every path through the try that does not throw, even
                        // when the gate or the settings flag stopped the request.
                        com.facebook.m0_2.c.set(false)
                    } catch (e: Throwable) {
                        // A throwable from any step is handed here instead of propagating, and the
                        // reset of m0_2.c above is skipped.
                        bf.a_2.a(com.facebook.m0_2::class.java, e)
                    }
                }
            }
        }
    }
}
