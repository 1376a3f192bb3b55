/*
 * Builds lazy-list content for a home section or fills analytics extras, chosen by kind. Kind 0
 * adds a header, one item per column entry and a footer. Any other kind writes the section's
 * columnId into an "extra" map on the target.
 */
package app.home

import app.functions.Function1
import app.lambdas.ComposableContent
import app.lazylist.LazyListScope
import app.lazylist.LazyListScopeImpl
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome
import java.util.LinkedHashMap

class HomeLazyContent(
    val home: ReadMangaHome?,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                scope.item(listHeaderContent)
                // Kind 0 requires a home, and a null home throws here.
                val home = this.home!!
                // A missing list gives zero items, which leaves just the header and the footer.
                val items: List<ReadMangaColumnList> = home.readMangaColumnList ?: emptyList()
                val size = items.size
                val contentType = ColumnKeyContent(items, 0)
                val itemContent = HomeItemContent2(items, 0)
                val composable = ComposableContent(802480018, itemContent, true)
                val scopeImpl = scope as LazyListScopeImpl
                // ColumnKeyContent supplies each index's content type and HomeItemContent2
                // supplies its content. No key function is passed.
                scopeImpl.items(size, null, contentType, composable)
                scopeImpl.item(listFooterContent)
            }

            else -> {
                val target = arg as MutableMap<String, Any>
                val map = LinkedHashMap<String, Any?>()

                val home = home
                // A null home or a null columnId is stored as the text "null", because toString on
                // null yields it.
                map["columnId"] = home?.columnId.toString()
                // Replaces any earlier value stored under "extra".
                target["extra"] = map
            }
        }
    }
}
