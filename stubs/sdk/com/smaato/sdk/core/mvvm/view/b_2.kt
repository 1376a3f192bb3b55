// Stand-in for an R8-merged pre-draw listener class (kinds of Smaato's view code and, as kind 2, the
// anonymous OnPreDrawListener of core-splashscreen's SplashScreen.Impl31.setKeepOnScreenCondition,
// which no served artifact lets other code construct). Named only by splash/SplashScreenHandler, a
// copy of that library class; the app never runs it.
package com.smaato.sdk.core.mvvm.view

import android.view.View
import android.view.ViewTreeObserver

class b_2(val owner: Any?, val view: View, val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean = true
}
