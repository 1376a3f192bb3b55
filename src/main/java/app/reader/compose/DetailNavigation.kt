package app.reader.compose

import androidx.navigation.NavController
import app.splash2.Analytics
import app.util2.NavigationHelper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/**
 * Shows the genre of tag (as TaskDispatcher kind 21 does): the main screen turns to its Genres tab
 * (read_manga_main_nav "classify"), the genres page selects tag (read_manga_classify_nav_tag), and
 * the app goes back to the main screen.
 */
@OptIn(DelicateCoroutinesApi::class)
fun NavigationHelper.navigateToTag(navController: NavController, tag: String) {
    // Posted on the app's scope: the detail page's own scope ends as it leaves.
    Analytics.channel("read_manga_main_nav").post(GlobalScope, "classify")
    Analytics.channel("read_manga_classify_nav_tag").post(GlobalScope, tag)
    navController.popBackStack("main", false)
}
