/*
 * Lays out a search field's decoration as a full-width row, which the text field calls with its
 * inner editor. The editor sits in a weighted box, with the placeholder under it while text is
 * empty. An optional clickable image follows it. Start padding is paddingStart in dp, end padding
 * is fixed at 18 dp, and icon sets the vertical alignment.
 */
package app.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.common.appClickable as clickAction

internal class SearchFieldContent(
    val modifier: Modifier,
    val paddingStart: Float,
    val icon: Alignment.Vertical,
    val iconRes: Int,
    val onTrailingClick: () -> Unit,
    val text: String,
    val placeholder: String,
    val placeholderStyle: TextStyle
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = paddingStart.dp, end = 18.dp),
            verticalAlignment = icon
        ) {
            // Weight 1f lets the editor take all width the trailing image leaves free.
            Box(modifier = Modifier.weight(1f)) {
                if (text.isEmpty()) {
                    // The text is drawn before innerTextField, so the editor renders above it.
                    Text(
                        text = placeholder,
                        style = placeholderStyle
                    )
                }
                innerTextField()
            }
            // A zero resource id means no trailing icon
            if (iconRes != 0) {
                // The image has no content description. A click on it runs onTrailingClick through
                // clickAction.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.clickAction { onTrailingClick() }
                )
            }
        }
    }
}
