/*
 * Renders one pager page as a column entry's cover image. The page number is taken modulo pageSize
 * to pick the entry, so a pager with more pages than entries cycles through them.
 */
package app.home

import app.compose.screens.asyncImage
import androidx.compose.ui.draw.clip
import kotlin.jvm.functions.Function4
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.composeWith
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList

class ColumnPagerItem(
    val items: List<ReadMangaColumnList?>,
    val pageSize: Int
) : Function4<PagerScope, Int, Composer?, Int, Unit> {

    override fun invoke(scope: PagerScope, page: Int, composer: Composer?, changed: Int) {
        // For pageSize 3, page 7 picks entry 1. A pageSize of 0 throws, and items must hold at
        // least pageSize entries or the lookup throws.
        val actualSize = page % this.pageSize
        val item = this.items[actualSize]
        // A null composer throws here. A null entry passes null for both the cover and the action.
        // The image is full width and 200 dp high, is wrapped by NavigationHelper.actionClick with
        // the entry's action, and is clipped to 20 dp corners.
        composeWith(composer!!) { asyncImage(
            item?.readMangaComics?.cover,
            NavigationHelper.actionClick(
                    Modifier.fillMaxWidth().height(200.dp),
                    item?.action
                ).clip(
                RoundedCornerShape(20.dp)
            )
        ) }
    }
}
