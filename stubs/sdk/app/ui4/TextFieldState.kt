@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Stand-in for compose-foundation's (Legacy)TextFieldState in the older shape the app's copies read (the served
// class has other members): the handle state read by a merged draw lambda (app.ui4.DispatchLambda kind 2) and the
// fields app.ui4.ViewModelCallback updates. The app never runs that code.
package app.ui4

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldState {
    val showSelectionHandles: StateValue<Boolean> = StateValue(false)
    val showCursorHandle: StateValue<Boolean> = StateValue(false)
    val focused: StateValue<Boolean> = StateValue(false)
    val handleState: StateValue<Any?> = StateValue(null)
    var untransformedText: AnnotatedString? = null
    var onValueChange: (TextFieldValue) -> Unit = {}
    val scopeHolder: RecomposeScopeImpl = RecomposeScopeImpl(null)
    val keyboardActionRunner: ActionRunner = ActionRunner()
    private var layoutResult: LayoutResult? = null

    fun getLayoutResult(): LayoutResult? = layoutResult

    fun setHighlightRange(range: TextRange) {
    }

    fun setPreviewRange(range: TextRange) {
    }

    class LayoutResult {
        var coordinates: LayoutCoordinates? = null
    }

    class ActionRunner {
        fun runAction(action: Int): Any? = Unit
    }
}
