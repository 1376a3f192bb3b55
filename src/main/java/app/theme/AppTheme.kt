package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.screens.isDarkMode
import app.startup.AppHolder
import k2.t_2

/**
 * 主题入口。
 */
object AppTheme {

    /**
     * The background is built with Color(ULong), which takes an already packed color value rather
     * than ARGB like the hex literals.
     */
    val lightScheme: ColorScheme = lightColorScheme(
        primary = AppColors.lightPrimary,
        secondary = AppColors.lightSecondary,
        tertiary = AppColors.lightTertiary,
        background = Color(t_2.d.toULong()),
        outline = Color(0xFFBFBFBF),
    )

    val darkScheme: ColorScheme = darkColorScheme(
        primary = AppColors.primaryAction,
        secondary = AppColors.darkSecondary,
        tertiary = AppColors.darkTertiary,
        background = Color(0xFF141414),
        outline = Color(0xFF5C5C5C),
    )

    @Composable
    fun ThemeContent() {
        // The scheme is chosen again on each recomposition, so it follows isDarkMode().
        val colorScheme = if (isDarkMode()) darkScheme else lightScheme
        val secondContent = AppHolder.secondProvider

        // Content comes from AppHolder.secondProvider, not a parameter.
        MaterialTheme (
            colorScheme = colorScheme,
            typography = AppTypography,
            content = secondContent
        )
    }
}
