package app.home

import app.compose.screens.asyncImage
import app.draw.ShapeModifiers
import app.functions.Function4
import app.layout.SizeModifiers
import app.pager.PagerScope
import app.runtime.Composer
import app.shapes.ShapeDefaults
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList

class ColumnPagerItem(
    val items: List<ReadMangaColumnList?>,
    val pageSize: Int
) : Function4<PagerScope, Int, Composer?, Int, Unit> {

    override fun invoke(scope: PagerScope, page: Int, composer: Composer?, changed: Int) {
        // Wraps an unbounded page index into the list. For example, page 7 with pageSize 3 shows
        // items[1]. A pageSize of 0 throws, and a pageSize above items.size can index past the
        // end.
        val actualSize = page % this.pageSize
        val item = this.items[actualSize]
        // A null item passes a null cover and a null action.
        asyncImage(
            item?.readMangaComics?.cover,
            ShapeModifiers.clip(
                NavigationHelper.clickableAction(
                    SizeModifiers.height(SizeModifiers.fillWidth, 200),
                    item?.action
                ),
                ShapeDefaults.rounded(20)
            ),
            null,
            composer,
            0,
            4
        )
    }
}
