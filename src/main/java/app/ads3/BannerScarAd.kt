/*
 * Sets up a banner ad by passing the ad unit id, the type string "banner", the context reference
 * and the listener to h_2. It also keeps its own weak container reference and an index.
 */
package app.ads3

import android.content.Context
import android.view.ViewGroup
import app.ads2.AdListenerAdapter
import com.unity3d.scar.adapter.common.h_2
import java.lang.ref.WeakReference

class BannerScarAd(
    activity: WeakReference<Context?>,
    adSenseId: String,
    val viewGroupRef: WeakReference<ViewGroup?>,
    val adIndex: Int,
    listener: AdListenerAdapter?
) : h_2(
    adSenseId,
    "banner",
    activity,
    listener
) {
    /**
     * Builds a copy from c, read as a weak context reference, and a, read as the id string. Each
     * referent is wrapped in a new WeakReference, so a context or container that was already
     * collected leaves null in the copy. The index is kept and the listener is dropped.
     */
    public override fun d(): h_2 {
        return BannerScarAd(
            WeakReference(
                (this.c as WeakReference<Context?>).get()
            ),
            this.a as String,
            WeakReference(
                this.viewGroupRef.get()
            ),
            this.adIndex,
            null as AdListenerAdapter?
        )
    }
}
