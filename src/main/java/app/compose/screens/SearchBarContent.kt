/*
 * Draws the decoration a text field puts around its editing area. This is a blue rounded border,
 * padded by colors, around a row with a search icon, the editor over a fixed placeholder, and an
 * optional clear button. The instance is handed over as the decoration lambda, and the field calls
 * it with innerTextField.
 */
package app.compose.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.en.flutter.comic_en.R
import app.compose.screens.drawableImage as DrawableIcon

internal class SearchBarContent(
    private val colors: PaddingValues,
    private val showClearButton: Boolean,
    private val onClear: (String) -> Unit,
    private val hint: String
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .border(1.dp, Color.Blue, RoundedCornerShape(15))
                .padding(colors)
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DrawableIcon(R.drawable.search_list)
                Spacer(modifier = Modifier.width(8.dp))
                // Weight 1f gives this box all width left after the icon, spacer and clear button,
                // which keeps the button at the right edge.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Placeholder shown while the field is empty
                    if (hint.isEmpty()) {
                        // The text is fixed here, and the condition reads hint, not the field's
                        // text.
                        Text(
                            text = "Search by title or keyword",
                            color = Color(0xFFBBBBBB),
                            fontSize = 14.sp
                        )
                    }
                    // The editor is placed after the placeholder, so it draws on top of it inside
                    // the Box.
                    innerTextField()
                }
                if (showClearButton) {
                    // Clearing sends an empty string through onClear, so the caller resets its
                    // state through the same callback. The button is kept at 20 dp.
                    IconButton(
                        onClick = { onClear("") },
                        modifier = Modifier.size(20.dp),
                        content = clearIconContent
                    )
                }
            }
        }
    }
}
