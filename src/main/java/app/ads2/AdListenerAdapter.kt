package app.ads2

import app.ads.payload.AdController
import com.facebook.appevents.j_2

// Keeps the loaded ad controller on the view model
class AdListenerAdapter(private val viewModel: NativeAdViewModel) : j_2() {
    /**
     * Stores the controller after the base handler, so pause and dispose can destroy it.
     */
    override fun s(ad: AdController) {
        super.s(ad); viewModel.setCurrentAd(ad)
    }
}

// Runs the given callback when the v() event fires
class AdCallbackListener(private val callback: (() -> Unit)?) : j_2() {
    override fun v() {
        callback?.invoke()
    }
}

// Resets the show time and swaps in the new ad controller, destroying the previous one
class NativeAdParamsListener(private val params: NativeADParams) : j_2() {
    override fun s(ad: AdController) {
        params.showTime = 0
    }

    /**
     * The previous controller is destroyed before being replaced.
     */
    override fun u(ad: AdController) {
        params.adControl?.destroy()
        params.adControl = ad
    }
}
