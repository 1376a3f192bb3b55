package sb

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A full-width horizontal line of the given thickness and color.
 */
@Composable
fun DividerLine(thickness: Dp, color: Color, modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}
