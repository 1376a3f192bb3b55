package app.theme

import androidx.compose.ui.graphics.Color

/** The app's accent colour (buttons, progress, selected marks). */
object Palette {
    val accent = Color(0xFFFE535B)
}
