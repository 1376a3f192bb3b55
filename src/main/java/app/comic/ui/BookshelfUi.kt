package app.comic.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import app.theme.Palette
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList

/** Check marks of the bookshelf's edit mode. */
object IconLibrary {
    @Composable
    fun check(): Painter = painterResource(R.drawable.icon_ok_press)

    @Composable
    fun uncheck(): Painter = painterResource(R.drawable.icon_ok_normal)
}

/** Colours of the bookshelf screens. */
object ColorDefaults {
    val primary = Palette.accent
}

/** Opens the detail screen of a bookshelf entry. */
fun NavController.openComic(list: ReadMangaColumnList?) {
    NavigationHelper.navigateToColumn(list, this)
}
