/*
 * Turns a navigation to one comic's screen into a no-argument callback that opens the comic by its
 * id. For kinds 0 and 1 a null comic makes the call do nothing; any other kind, including the 2
 * set by the secondary constructor, throws on a null comic.
 */
package app.compose.screens

import androidx.navigation.NavController
import app.navigation.navigateToComic
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComics

internal class ComicNavAction(
    private val comics: ReadMangaComics?,
    private val navController: NavController,
    private val kind: Int
) : () -> Unit {

    constructor(navController: NavController, comics: ReadMangaComics) : this(comics, navController, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                if (comics != null) {
                    navController.navigateToComic(comics.id!!)
                }
            }
            1 -> {
                if (comics != null) {
                    navController.navigateToComic(comics.id!!)
                }
            }
            else -> navController.navigateToComic(comics!!.id)
        }
    }
}
