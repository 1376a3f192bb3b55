package app.ads2

import android.widget.FrameLayout
import app.ads.payload.AdController
import app.ads3.NativeScarAd

data class NativeADParams(
    @JvmField var lastTime: Long = 0,
    @JvmField var showTime: Int = 10,
    @JvmField var isShowAd: Boolean = false,
    @JvmField var adControl: AdController? = null,
    @JvmField val adContainer: FrameLayout,
    @JvmField var adModel: NativeScarAd? = null,
) {
    // The pager's visibility timer (AdScrollLambda kind 1) reads these fields under the names of
    // its AdShowState view.
    var visible: Boolean
        get() = isShowAd
        set(value) { isShowAd = value }
    var visibleSince: Long
        get() = lastTime
        set(value) { lastTime = value }
    var visibleSeconds: Int
        get() = showTime
        set(value) { showTime = value }
    var nativeAd: NativeScarAd?
        get() = adModel
        set(value) { adModel = value }
    val container: FrameLayout
        get() = adContainer
}

/** The name AdScrollLambda gives the per-key native ad state. */
typealias AdShowState = NativeADParams
