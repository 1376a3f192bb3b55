package app.theme

import androidx.compose.ui.graphics.Color

/** Theme colors read by name outside a MaterialTheme lookup. */
object ThemeColors {
    /** The dark scheme's primary color (AppTheme.darkScheme.primary). */
    val primaryColor: Color = AppColors.primaryAction
}
