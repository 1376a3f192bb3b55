package app.splash

import app.ads2.AdShowHelper
import org.koin.java.KoinJavaComponent

/**
 * What the splash screen and the app-open ad share: the ad helper, the splash status (-1 while the
 * splash still waits for its ad, then the status SplashViewModel receives) and when the app went
 * to the background.
 */
object SplashAdManager {
    @JvmField
    val adHelperLazy: Lazy<AdShowHelper> = KoinJavaComponent.inject(AdShowHelper::class.java)

    /** Last splash status; -1 until the splash reports one. */
    @JvmStatic
    var lastStatus: Int = -1

    /** Whether the splash got its ad request through. */
    @JvmStatic
    var isShowing: Boolean = false

    @JvmStatic
    var backgroundTime: Long = 0L

    @JvmStatic
    var isBackground: Boolean = false

    fun getAdLoadStatus(): Int = lastStatus

    /** True once the splash has a status, i.e. its ad wait is over. */
    fun isLoaded(): Boolean = lastStatus != -1
}
