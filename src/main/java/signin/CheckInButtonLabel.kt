/*
 * Renders the white, 15sp check-in button text, which reads "Check-in" when isDay is true and
 * "Checked" otherwise.
 */
package signin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class CheckInButtonLabel(private val isDay: Boolean) {
    @Composable
    fun Content() {
        Text(
            text = if (isDay) "Check-in" else "Checked",
            color = Color.White,
            fontSize = 15.sp
        )
    }
}
