package app.home

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList

/**
 * The image and list helpers the home screen calls (as ImageUtils), on the shared composables of
 * app.compose.screens.
 */
object HomeImages {
    /** A drawable resource image. */
    @Composable
    fun resImage(@DrawableRes res: Int, modifier: Modifier, contentScale: ContentScale = ContentScale.Fit) =
        app.compose.screens.drawableImage(res, modifier, contentScale)

    /** A network image (cover url). */
    @Composable
    fun drawableImage(url: Any?, modifier: Modifier, contentScale: ContentScale = ContentScale.Crop) =
        app.compose.screens.asyncImage(url, modifier, contentScale)

    /** One comic cell of a column. */
    @Composable
    fun comicItem(list: ReadMangaColumnList?, modifier: Modifier) =
        app.compose.screens.comicListItem(list, modifier)

    /** Pull to refresh around content. */
    @Composable
    fun refreshLayout(modifier: Modifier, refreshing: Boolean, onRefresh: () -> Unit, content: @Composable () -> Unit) =
        app.compose.screens.pullRefreshBox(modifier, refreshing, onRefresh, content)
}
