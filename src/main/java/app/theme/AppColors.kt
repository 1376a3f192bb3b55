package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's theme colors: primary is the main text color, secondary the muted text, tertiary the
 * faint marks; accent is the brand red of buttons and badges.
 */
object AppColors {
    val accent = Palette.accent

    val lightPrimary = Color(0xFF333333)
    val lightSecondary = Color(0xFF999999)
    val lightTertiary = Color(0xFFCCCCCC)

    val primaryAction = Color(0xFFFFFFFF)
    val darkSecondary = Color(0xFF8C8C8C)
    val darkTertiary = Color(0xFF4D4D4D)
}
