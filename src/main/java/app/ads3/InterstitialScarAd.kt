/*
 * Sets up an interstitial ad by passing the ad unit id, the type string "inter", the context
 * reference and the listener to h_2.
 */
package app.ads3

import android.content.Context
import com.facebook.appevents.j_2
import com.unity3d.scar.adapter.common.h_2
import java.lang.ref.WeakReference

class InterstitialScarAd(
    activity: WeakReference<Context?>,
    adSenseId: String,
    listener: j_2?
) : h_2(
    adSenseId,
    "inter",
    activity,
    listener
) {
    /**
     * Copies the ad with a new weak reference to the same context and the id read from a, but with
     * no listener.
     */
    public override fun d(): h_2 {
        return InterstitialScarAd(
            WeakReference(
                (this.c as WeakReference<Context?>).get()
            ),
            this.a as String,
            null as j_2?
        )
    }
}
