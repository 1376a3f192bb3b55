/*
 * One Function1 that serves as three callbacks. `kind` decides how target, flag and extra are cast
 * and what the argument is: a ReadingUiState, a semantics receiver, or ignored. The two public
 * constructors fill the fields in different orders, so the meaning of target and extra depends on
 * which one built the instance.
 */
package app.reader

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaImg
import androidx.compose.ui.semantics.SemanticsActions as ContentConstants
import androidx.compose.ui.semantics.SemanticsActions as ContentKeys
import androidx.compose.ui.semantics.AccessibilityAction as HeaderValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as RequestScope
import app.ads.DisposableAction
import entry.NavEntryAction
import kotlinx.coroutines.CoroutineScope
import navigation.NavEntryHolder
import pager.PagerPreload
import androidx.compose.foundation.pager.PagerState

/**
 * kind 0 adds loaded images to the reading state, kind 1 registers the pager actions,
 * any other kind registers a navigation entry action.
 */
class ReadingStateLambda private constructor(
    val kind: Int,
    val target: Any?,
    val flag: Boolean,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * The caller chooses the kind, and `list` becomes `extra`. Kind 0 needs an ArrayList of images
     * as target, and any other kind needs a NavEntryHolder.
     */
    constructor(target: Any?, flag: Boolean, list: List<*>, kind: Int) : this(kind, target, flag, list)

    /**
     * Fixes kind 1, with the pager state as target and the coroutine scope as extra.
     */
    constructor(flag: Boolean, pagerState: PagerState, scope: CoroutineScope) : this(1, pagerState, flag, scope)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The passed ArrayList is changed in place, and the copy below receives this same
                // list object.
                val images = target as ArrayList<ReadMangaImg>
                val list = extra as List<ReadMangaImg>
                val uiState = arg as ReadingUiState
                // When flag is true the list is prepended, otherwise appended. For example,
                // [a,b,c] with [x,y] gives [x,y,a,b,c] when true and [a,b,c,x,y] when false.
                if (flag) {
                    images.addAll(0, list)
                } else {
                    images.addAll(list)
                }
                return uiState.copy(images = images)
            }
            1 -> {
                val pagerState = target as PagerState
                val scope = extra as CoroutineScope
                val c = arg as RequestScope
                // Flag picks the key pair. PageUp/PageDown get preload indexes 0 and 1,
                // PageLeft/PageRight get 2 and 3.
                if (flag) {
                    val header = HeaderValue(null, PagerPreload(pagerState, scope, 0))
                    ContentConstants
                    c.set(ContentKeys.PageUp, header)
                    c.set(
                        ContentKeys.PageDown,
                        HeaderValue(null, PagerPreload(pagerState, scope, 1)),
                    )
                } else {
                    val header = HeaderValue(null, PagerPreload(pagerState, scope, 2))
                    ContentConstants
                    c.set(ContentKeys.PageLeft, header)
                    c.set(
                        ContentKeys.PageRight,
                        HeaderValue(null, PagerPreload(pagerState, scope, 3)),
                    )
                }
                // The semantics callback returns Unit, so the state is not changed here.
                return Unit
            }
            else -> {
                val entryHolder = target as NavEntryHolder
                val list = extra as List<*>
                // The new entry is added to the holder's entries, and the returned
                // DisposableAction of kind 16 carries the holder and that same entry.
                val entry = NavEntryAction(flag, list, entryHolder)
                entryHolder.holder.entries.add(entry)
                return DisposableAction(16, entryHolder, entry)
            }
        }
    }
}
