/*
 * Binds a banner ad to lifecycle events. On resume it builds a fresh banner aimed at the
 * container, records it in the shared ref and shows it through the view model's ad helper. On
 * pause it destroys the controller held by the view model and clears the banner's d field.
 */
package app.ads2

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.ads3.BannerScarAd
import kotlin.jvm.internal.Ref

// Creates and shows the banner on resume, releases it on pause
class AdEventHandler(private val viewModel: NativeAdViewModel, private val currentAdRef: Ref.ObjectRef<BannerScarAd?>, private val activity: Activity, private val adsense: String, private val adContainer: FrameLayout) : Function1<Lifecycle.Event, Unit> {
    override operator fun invoke(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A new banner is built on every resume. Its AdListenerAdapter puts the loaded
                // controller on the view model, which is the controller the pause branch later
                // destroys.
                val ad = BannerScarAd(java.lang.ref.WeakReference(activity), adsense, java.lang.ref.WeakReference(adContainer), -16777216, AdListenerAdapter(viewModel))
                currentAdRef.element = ad
                viewModel.getAdApi()?.let { adSvc -> AdShowHelper.showAdWithRetry(adSvc, ad) }
            }
            Lifecycle.Event.ON_PAUSE -> {
                viewModel.getCurrentAd()?.destroy()
                currentAdRef.element?.d = null
            }
            else -> Unit
        }
    }
}
