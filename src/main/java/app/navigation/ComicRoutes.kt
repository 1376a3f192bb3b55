package app.navigation

import androidx.navigation.NavController

/** Opens the comic detail screen (route "detail/{comicsId}") for comicId. */
fun NavController.navigateToComic(comicId: String?) {
    navigate("detail/$comicId")
}
