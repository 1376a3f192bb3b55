package app.reader.compose

import androidx.navigation.NavController
import app.route.openDetailWithTitle
import app.util2.NavigationHelper

/**
 * Opens the list of comics carrying tag (route recommend/{id}/{title}/{activityType}, the tag as
 * id and title, activity type 1).
 */
fun NavigationHelper.navigateToTag(navController: NavController, tag: String) {
    openDetailWithTitle(navController, tag, tag, 1)
}
