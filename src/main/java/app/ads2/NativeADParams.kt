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
)
