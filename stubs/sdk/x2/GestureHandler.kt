// Stand-in for the older compose-foundation modifier element that widened the stylus-handwriting touch area by a
// padding (gone from the served foundation 1.12). Only app.ui.gesture.FocusableModifiers names it; the app never
// runs it.
package x2

import androidx.compose.ui.Modifier
import d3.Insets

class GestureHandler(val padding: Insets) : Modifier.Element
