package coroutines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows [content] only while [showError] is true; tapping it runs [onRetry]. Otherwise nothing is
 * drawn.
 */
@Composable
fun ContentState(
    modifier: Modifier,
    showError: Boolean,
    onRetry: () -> Unit,
    content: @Composable () -> Unit
) {
    if (showError) {
        Box(modifier.clickable { onRetry() }, contentAlignment = Alignment.Center) {
            content()
        }
    }
}
