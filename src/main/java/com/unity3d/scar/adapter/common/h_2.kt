package com.unity3d.scar.adapter.common

import android.content.Context
import com.facebook.appevents.j_2
import java.lang.ref.WeakReference

/**
 * Base of the ad models (BannerScarAd, InterstitialScarAd, NativeScarAd, RewardedScarAd,
 * SplashScarAd): which placement to fill, of which type, for which context, and who to tell.
 * The one-letter names are the ones the callers use (an R8 leftover); the adapters in app.ad.max
 * read the same fields as activityRef / adapterRef (= c) and adHolder / ad (= d).
 */
abstract class h_2(
    /** Adsense id of the placement; also the key of the per-placement loader in AdManager.adCache. */
    @JvmField val a: String,
    /** Type name ("banner", "inter", "native", "reward", "splash"), used in logs. */
    @JvmField val b: String,
    /** The activity (or context) the ad is shown for. */
    @JvmField val c: WeakReference<Context?>,
    /** Who hears what became of the ad; cleared once told. */
    @JvmField var d: j_2?
) {
    /** A copy with the same context, id and views but no listener. */
    abstract fun d(): h_2

    val activityRef: WeakReference<Context?>
        get() = c

    val adapterRef: WeakReference<Context?>
        get() = c

    var adHolder: j_2?
        get() = d
        set(value) {
            d = value
        }

    var ad: j_2?
        get() = d
        set(value) {
            d = value
        }
}
