package app.splash

import app.ads2.AdManager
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

    /**
     * Set to skip the next lifecycle event once: ContentRenderer kind 15 (the splash ad on return
     * from the background) clears it and does nothing else for that event.
     */
    @JvmStatic
    var skipOnce: Boolean = false

    /** ContentRenderer kind 15's name for [isBackground], which StartupTasks kind 6 sets. */
    @JvmStatic
    var fromBackground: Boolean
        get() = isBackground
        set(value) {
            isBackground = value
        }

    /**
     * ContentRenderer kind 15's name for [backgroundTime]: the splash ad shows again only 10 s
     * after it, and showing it moves it to the show time.
     */
    @JvmStatic
    var lastShowTime: Long
        get() = backgroundTime
        set(value) {
            backgroundTime = value
        }

    /** ContentRenderer kind 15's name for [lastStatus]: -1 again when the splash ad is asked for anew. */
    @JvmStatic
    var showState: Int
        get() = lastStatus
        set(value) {
            lastStatus = value
        }

    /** The manager that answers the splash placement's ad config. */
    @JvmStatic
    val adManager: AdManager
        get() = AdManager

    fun getAdLoadStatus(): Int = lastStatus

    /** True once the splash has a status, i.e. its ad wait is over. */
    fun isLoaded(): Boolean = lastStatus != -1
}
