/*
 * Subclass of j_2 tied to one ad slot. u destroys the ad held in adState before storing the new
 * one. s shows the hint beside the container and asks the listener's callback for a rewarded ad on
 * placement "7". q hides that hint again.
 */
package app.ads2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import app.ads.payload.AdController
import app.ads3.RewardedScarAd
import com.welbeno.en.flutter.comic_en.R
import com.facebook.appevents.j_2
import java.lang.ref.WeakReference

class NativeAdBinder(
    private val adState: MutableState<AdController?>,
    private val adContainer: FrameLayout,
    private val adListenerHolder: AdShowController,
    private val activity: Activity
) : j_2() {

    override fun u(ad: AdController) {
        // Destroying first leaves at most one live ad in the slot.
        adState.value?.destroy()
        adState.value = ad
    }

    // The hint stands beside the container in the slot's view (AdViewFactory): showing an ad
    // empties the container itself.
    override fun s(ad: AdController) {
        (adContainer.parent as View?)?.findViewById<View>(R.id.llayout_ad_hint)?.visibility = View.VISIBLE
        adListenerHolder.callback?.showAd(RewardedScarAd(WeakReference(activity), "7", null))
    }

    /**
     * When the container has no parent, or no hint view is found, nothing changes.
     */
    override fun q() {
        (adContainer.parent as View?)?.findViewById<View>(R.id.llayout_ad_hint)?.visibility = View.GONE
    }

}
