// Stand-in for compose-foundation's StylusHandwritingElement (package-private in the served artifact, so Java
// can't create it), which app.ui.gesture.FocusableModifiers adds after the padding. The app never runs it.
package app.ui.gesture

import androidx.compose.ui.Modifier

class TapModifier(val onHandwritingSlopExceeded: () -> Unit) : Modifier.Element
