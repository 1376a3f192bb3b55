/*
 * Customizes the androidx splash screen implementation for MainActivity. install applies the
 * post-splash theme and registers hierarchyListener on the decor view so it is notified as child
 * views are added or removed. setKeepOnScreenCondition stores the condition and keeps exactly one
 * pre-draw listener of its own on the content view, removing the one from an earlier call before
 * adding a new one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package splash

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.splashscreen.SplashScreen.Impl as ComponentBridge
import com.welbeno.en.flutter.comic_en.MainActivity
import com.smaato.sdk.core.mvvm.view.b_2
import hierarchy.SplashHierarchyListener
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition as SplashHoldCondition

class SplashScreenHandler(
    activity: MainActivity,
) : ComponentBridge(activity) {

    /**
     * Created at construction, so the listener exists before install registers it.
     */
    val hierarchyListener = SplashHierarchyListener(this, activity)

    override fun install() {
        val act = activity
        val theme = act.theme
        setPostSplashScreenTheme(theme, TypedValue())

        val content = act.window.decorView as ViewGroup
        content.setOnHierarchyChangeListener(hierarchyListener)
    }

    /**
     * Holds the listener added by the latest setKeepOnScreenCondition call, so the next call can
     * remove it.
     */
    var preDrawListener: b_2? = null

    override fun setKeepOnScreenCondition(keepOnScreenCondition: SplashHoldCondition) {
        this.splashScreenWaitPredicate = keepOnScreenCondition

        val act = activity
        val content: View = act.findViewById<View>(android.R.id.content)!!
        val observer = content.viewTreeObserver
        // Replace any listener installed by an earlier call.
        if (preDrawListener != null && observer.isAlive) {
            observer.removeOnPreDrawListener(preDrawListener!!)
        }
        preDrawListener = b_2(this, content, 2)
        observer.addOnPreDrawListener(preDrawListener!!)
    }
}
