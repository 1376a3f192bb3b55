package app.navigation

import androidx.navigation.NavController
import app.route.openDetail

/** Opens the comic detail screen (route "detail/{comicsId}") for comicId. */
fun NavController.navigateToComic(comicId: String?) {
    openDetail(this, comicId)
}
