/*
 * Sets up a native ad by passing the ad unit id, the type string "native", the context reference
 * and the listener to h_2. It also keeps a weak container reference and a mutable NativeAdIds for
 * the layout.
 */
package app.ads3

import android.content.Context
import android.view.ViewGroup
import com.facebook.appevents.j_2
import com.unity3d.scar.adapter.common.h_2
import java.lang.ref.WeakReference

class NativeScarAd(
    activity: WeakReference<Context?>,
    adSenseId: String,
    val viewGroupRef: WeakReference<ViewGroup?>,
    listener: j_2?,
    var nativeIds: NativeAdIds?
) : h_2(
    adSenseId,
    "native",
    activity,
    listener
) {
    /**
     * Copies the ad with fresh weak references, the id read from a and no listener. The copy
     * points at the same NativeAdIds object, whose fields are read-only, and reassigning nativeIds
     * on one ad does not change the other.
     */
    public override fun d(): h_2 {
        return NativeScarAd(
            WeakReference(
                (this.c as WeakReference<Context?>).get()
            ),
            this.a as String,
            WeakReference(
                this.viewGroupRef.get()
            ),
            null as j_2?,
            this.nativeIds
        )
    }
}
