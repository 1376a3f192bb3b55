/*
 * Sets up a splash ad by passing the id, the type string "splash", the context reference and the
 * listener to h_2. It also keeps a weak container reference.
 */
package app.ads3

import android.content.Context
import android.view.ViewGroup
import com.facebook.appevents.j_2
import com.unity3d.scar.adapter.common.h_2
import java.lang.ref.WeakReference

class SplashScarAd(
    activity: WeakReference<Context?>,
    adSenseId: String,
    val viewGroupRef: WeakReference<ViewGroup?>,
    listener: j_2?
) : h_2(
    adSenseId, "splash", activity, listener
) {

    /**
     * Copies the ad with new weak references to the same context and container, and passes no
     * listener. If either referent was already collected, the copy holds null there.
     */
    public override fun d(): h_2 {
        return SplashScarAd(
            WeakReference(
                (this.c as WeakReference<Context?>).get()
            ),
            this.a as String,
            WeakReference(
                this.viewGroupRef.get()
            ),
            null as j_2?
        )
    }
}
