/*
 * Handles a tap on the ad hint. When payEnabled is set it navigates to the google_pay route and
 * stops; otherwise it builds a rewarded ad, stores it in the shared adState and hands it to the
 * show controller's helper.
 */
package app.ads2

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads3.RewardedScarAd
import app.navigation.navigateTo

// Opens the pay page, or loads a rewarded ad and shows it
class AdClickListener(
    private val payEnabled: Boolean,
    private val context: androidx.navigation.NavController,
    private val activity: Activity,
    private val adListener: AdShowController,
    private val onAdClick: () -> Unit,
    private val adState: MutableState<RewardedScarAd?>,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        if (payEnabled) {
            context.navigateTo("google_pay")
            return
        }
        val ad = RewardedScarAd(
            java.lang.ref.WeakReference(activity),
            "7",
            AdCallbackListener(onAdClick),
        )
        // The ad is written to adState first and then read back for the show call. If adListener
        // has no callback, the ad stays stored but is not shown.
        adState.value = ad
        adListener.callback?.let { helper -> AdShowHelper.showAdWithRetry(helper, adState.value!!) }
    }
}
