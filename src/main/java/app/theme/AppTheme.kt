/*
 * Holds fixed light and dark Material 3 color schemes and a composable that applies one of them,
 * with AppTypography, around the content taken from AppHolder.secondProvider.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.screens.isDarkMode
import app.startup.AppHolder
import app.startup.secondProvider

/**
 * 主题入口。
 */
object AppTheme {

    /**
     * The light background is plain white.
     */
    val lightScheme: ColorScheme = lightColorScheme(
        primary = AppColors.lightPrimary,
        secondary = AppColors.lightSecondary,
        tertiary = AppColors.lightTertiary,
        background = Color.White,
        outline = Color(0xFFBFBFBF),
    )

    /**
     * Unlike the light scheme, primary comes from AppColors.primaryAction rather than a
     * dark-specific color.
     */
    val darkScheme: ColorScheme = darkColorScheme(
        primary = AppColors.primaryAction,
        secondary = AppColors.darkSecondary,
        tertiary = AppColors.darkTertiary,
        background = Color(0xFF141414),
        outline = Color(0xFF5C5C5C),
    )

    @Composable
    fun ThemeContent() {
        // The choice is read on each composition of ThemeContent; only primary, secondary,
        // tertiary, background and outline are set, and the remaining roles keep the Material
        // defaults.
        val colorScheme = if (isDarkMode()) darkScheme else lightScheme
        val secondContent = AppHolder.secondProvider

        MaterialTheme (
            colorScheme = colorScheme,
            typography = AppTypography,
            content = secondContent
        )
    }
}
