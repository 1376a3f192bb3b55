/*
 * Turns text-field events into updates on a TextFieldState, with the kind choosing the event: 0
 * stores layout coordinates, 1 stores focus, 2 handles a new value, and any other kind runs an IME
 * action. For a new value, it hides handles when the text changes, clears the highlight and
 * preview ranges, notifies onValueChange, then invalidates the recompose scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui4

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Intrinsics
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange.Companion as TextRangeSupport

class ViewModelCallback(
    val viewModel: TextFieldState,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> run {
                val coordinates = value as LayoutCoordinates
                val layoutResult = viewModel.getLayoutResult()
                // Coordinates are dropped when no layout result exists yet.
                layoutResult?.coordinates = coordinates
                return Unit
            }

            1 -> run {
                val focused = value as Boolean
                viewModel.focused.setValue(focused)
                return Unit
            }

            2 -> run {
                val state = viewModel
                val cursorHandle = state.showCursorHandle
                val newValue = value as TextFieldValue
                val text = newValue.annotatedString.text
                val untransformedText = state.untransformedText
                // The comparison is against the untransformed text, so selection-only changes keep
                // the handles. Only one flag is cleared: the cursor handle if it is shown,
                // otherwise the selection handles.
                if (!Intrinsics.areEqual(text, untransformedText?.text)) {
                    val none = HandleState.None

                    state.handleState.setValue(none)
                    if (cursorHandle.getValue() as Boolean) {
                        cursorHandle.setValue(false)
                    } else {
                        state.showSelectionHandles.setValue(false)
                    }
                }
                val zero = TextRangeSupport.Zero
                state.setHighlightRange(zero)
                state.setPreviewRange(zero)

                state.onValueChange.invoke(newValue)
                val scopeHolder = state.scopeHolder
                val owner = scopeHolder.owner
                // Invalidation follows the value callback; a scope holder with no owner is not
                // invalidated.
                owner?.invalidate(scopeHolder, null)
                return Unit
            }

            // Kind 3 discards the runner's result and returns Unit, while any other kind returns
            // that result.
            3 -> {
                viewModel.keyboardActionRunner.runAction(
                    (value as ImeAction).value
                )
                return Unit
            }

            else -> {
                return viewModel.keyboardActionRunner.runAction(
                    (value as ImeAction).value
                )
            }
        }

    }
}
