/*
 * Holds the injected ad-show helper and the current ad controller, which AdListenerAdapter sets
 * and the pause and dispose paths destroy.
 */
package app.ads2

import app.ads.payload.AdController
import app.mvi.MviViewModel

class NativeAdViewModel(
    private val adApi: AdShowHelper,
) : MviViewModel<BannerAdState>(BannerAdState()) {
    /** 当前广告控制器 */
    private var currentAd: AdController? = null

    fun getAdApi(): AdShowHelper? = adApi

    /** 获取当前广告控制器 */
    fun getCurrentAd(): AdController? = currentAd

    fun setCurrentAd(ad: AdController?) {
        currentAd = ad
    }
}
