/*
 * The argument order of the constructor fixes kind: state first gives the list builder (kind 0),
 * and viewModel first gives the bars toggle (kind 1). The list builder adds one ComicPageItem per
 * page item, then a footer, then an empty transparent box unless the chapter's rearId is -1. The
 * toggle sends the opposite of the current isShowTopAndBottom to the view model.
 */
package app.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ReadingContentLambda : Function1<Any?, Unit> {
    val kind: Int
    val viewModel: ReadingViewModel
    val state: State<ReadingUiState>

    constructor(viewModel: ReadingViewModel, state: State<ReadingUiState>) {
        kind = 1
        this.viewModel = viewModel
        this.state = state
    }

    constructor(state: MutableState<ReadingUiState>, viewModel: ReadingViewModel) {
        kind = 0
        this.state = state
        this.viewModel = viewModel
    }

    override fun invoke(thisObj: Any?) {
        when (kind) {
            0 -> {
                val scope = thisObj as LazyListScope
                val items = state.value.items
                if (items != null) {
                    // Items serve as their own keys (in their text form: a lazy list key must fit
                    // in a Bundle), and lazy lists require unique keys, so duplicate items throw.
                    scope.items(items, key = { it.toString() }) { item ->
                        ComicPageItem(item, viewModel, state)
                    }
                }
                scope.item { ReadingListFooter(state) }
                // A null chapter gives a null rearId, which is not -1, so the trailing box is
                // still added.
                if (state.value.chapter?.rearId != -1) {
                    scope.item {
                        Box(modifier = Modifier.background(Color.Transparent), content = {})
                    }
                }
            }
            else -> {
                // The flag is read when the call happens, so each call flips whatever value the
                // state holds at that moment.
                viewModel.handleEvent(UpdateIsShowTopAndBottomEvent(!state.value.isShowTopAndBottom))
            }
        }
    }
}
