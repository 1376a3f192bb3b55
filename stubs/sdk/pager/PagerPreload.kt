// Stands in for compose-foundation's private pager semantics actions (Pager.kt pagerSemantics:
// performBackwardPaging / performForwardPaging), the R8 class pager.PagerPreload that the library
// kind 1 of app/reader/ReadingStateLambda.kt builds; the app never runs it. A function, so that
// AccessibilityAction(null, PagerPreload(..)) gets the () -> Boolean type the semantics keys want.
package pager

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Odd kinds page forward, even kinds backward; false when the pager can't move that way. */
fun PagerPreload(state: PagerState, scope: CoroutineScope, kind: Int): () -> Boolean = {
    val forward = kind % 2 == 1
    if (if (forward) state.canScrollForward else state.canScrollBackward) {
        scope.launch { state.animateScrollToPage(state.currentPage + if (forward) 1 else -1) }
        true
    } else {
        false
    }
}
