package common

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.common.appClickable
import app.util2.NavigationHelper

/**
 * The reader's navigation and click helpers under the name its files use: going back to the
 * main screen (NavigationHelper.navigateBackToMain) and a click without ripple (appClickable).
 */
object ComicNavigation {
    /** Pops the back stack down to the main screen of [target]. */
    fun navigateBackToMain(target: NavController) {
        with(NavigationHelper) { target.navigateBackToMain() }
    }

    /** [modifier] with a click that runs [onClick] and shows no ripple. */
    fun noRippleClickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.appClickable(onClick)
}
