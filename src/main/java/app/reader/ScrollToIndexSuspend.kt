/*
 * A suspending scroll step that runs in a coroutine on a LazyListState. As with the other function
 * objects here, the argument order of the constructor fixes kind: listState first gives kind 0,
 * and index first gives kind 1.
 */
package app.reader

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 滚动列表：kind 为 0 时滚动到 [index]，否则滚动到 [index] 的前一项
 */
class ScrollToIndexSuspend : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val index: Int
    val listState: LazyListState

    constructor(index: Int, listState: LazyListState) {
        kind = 1
        this.index = index
        this.listState = listState
    }

    constructor(listState: LazyListState, index: Int) {
        kind = 0
        this.listState = listState
        this.index = index
    }

    /** The two constructors as R8 left them, with the coroutine completion (unused) it passes. */
    constructor(index: Int, listState: LazyListState, completion: Continuation<*>?) : this(index, listState)

    constructor(listState: LazyListState, index: Int, completion: Continuation<*>?) : this(listState, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // No bounds check is made here, so an out-of-range index is handled by scrollToItem
            // itself.
            0 -> listState.scrollToItem(index)
            else -> {
                // An IllegalArgumentException from scrolling is logged and not rethrown, so the
                // coroutine still finishes normally.
                try {
                    val targetIndex = index - 1
                    // For index 0 the target is -1 and nothing scrolls, while index 5 scrolls to
                    // item 4.
                    if (targetIndex >= 0) {
                        // 滚动到指定下标
                        listState.scrollToItem(targetIndex)
                    }
                } catch (e: IllegalArgumentException) {
                    // 捕获异常并记录日志
                    Log.e("ScrollError", "Invalid scroll index", e)
                }
            }
        }
    }
}
