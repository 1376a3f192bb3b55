package app.route

import android.net.Uri
import androidx.navigation.NavController
import app.navigation.navigateTo

/** Opens the comic detail page (route detail/{comicsId}); a null id opens nothing. */
fun openDetail(navController: NavController, comicId: String?) {
    comicId ?: return
    navController.navigateTo("detail/${Uri.encode(comicId)}")
}

/** Opens the reader at a chapter of a comic (route reading/{comicId}/{chapterId}). */
fun openDetailWithParent(navController: NavController, comicId: String, chapterId: Int) {
    navController.navigateTo("reading/${Uri.encode(comicId)}/$chapterId")
}

/**
 * Opens a recommendation list (route recommend/{id}/{title}/{activityType}); the title is encoded
 * like the web route's parts.
 */
fun openDetailWithTitle(navController: NavController, id: String, title: String, activityType: Int) {
    navController.navigateTo("recommend/${Uri.encode(id)}/${Uri.encode(title)}/$activityType")
}
