// Stand-in for core-splashscreen's anonymous SplashScreen.Impl31.hierarchyListener (an
// OnHierarchyChangeListener no other code can construct), named only by splash/SplashScreenHandler,
// a copy of that library class; the app never runs it.
package hierarchy

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class SplashHierarchyListener(val owner: Any?, val activity: Activity) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {}

    override fun onChildViewRemoved(parent: View?, child: View?) {}
}
