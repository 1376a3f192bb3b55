package app.ads2

import android.widget.FrameLayout
import app.ads.payload.AdController
import app.ads3.NativeScarAd

data class NativeADParams(
    var lastTime: Long = 0,
    var showTime: Int = 10,
    var isShowAd: Boolean = false,
    var adControl: AdController? = null,
    val adContainer: FrameLayout,
    var adModel: NativeScarAd? = null,
)
