/*
 * Runs one of three jobs chosen by kind. Kind 0 adds a ChapterItem row for each chapter in the
 * ReadingUiState held in state. Kind 1 stores a text layout in state and passes it to callback.
 * Any other kind turns a tap offset into a character index, using the layout that kind 1 stored
 * when both are given the same state.
 */
package app.reader

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

class ChapterListLambda(
    val state: MutableState<Any?>,
    val callback: (Any?) -> Unit,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(thisObj: Any?) {
        when (kind) {
            0 -> {
                val scope = thisObj as LazyListScope
                // A null detailChapters or a null chapters list becomes an empty list, so no rows
                // are added.
                val chapters = (state.value as ReadingUiState).detailChapters?.chapters.orEmpty()
                scope.items(chapters) { chapter ->
                    ChapterItem(chapter, callback, state)
                }
            }
            1 -> {
                val layoutResult = thisObj as TextLayoutResult
                state.value = layoutResult
                callback(layoutResult)
            }
            else -> {
                // 将点击位置换算为文本中的字符下标
                val position = thisObj as Offset
                // Until a layout has been stored, state is null and the tap is dropped without
                // calling callback.
                val layoutResult = state.value as TextLayoutResult?
                if (layoutResult != null) {
                    callback(layoutResult.multiParagraph.getOffsetForPosition(position))
                }
            }
        }
    }
}
