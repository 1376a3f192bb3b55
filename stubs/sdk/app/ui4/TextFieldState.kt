// Stand-in for compose-foundation's text field handle state read by a merged draw lambda (not in the served
// artifact under this shape). Only app.ui4.DispatchLambda kind 2 names it; the app never runs that kind.
package app.ui4

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class TextFieldState {
    val showSelectionHandles: State<Boolean> = mutableStateOf(false)
    val showCursorHandle: State<Boolean> = mutableStateOf(false)
}
