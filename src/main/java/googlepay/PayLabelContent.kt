/*
 * A composable text label styled by kind: kind 0 is a full-width grey 9 sp line aligned to the
 * start, and any other kind uses the theme's bodySmall font size.
 */
package googlepay

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// kind 0 renders a list item label, any other kind renders a button label
class PayLabelContent(val text: String, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // The padding is uneven: 24 dp above, 17 dp below and 20 dp on each side.
            0 -> Text(text,
                Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 17.dp).fillMaxWidth(),
                Color(0xFF9E9E9E), fontSize = 9.sp, textAlign = TextAlign.Start)
            else -> Text(text, fontSize = MaterialTheme.typography.bodySmall.fontSize)
        }
    }
}
