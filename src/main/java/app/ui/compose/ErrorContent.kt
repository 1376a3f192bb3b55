/*
 * Shows the failure text under the search results for a paged list, taking the message from the
 * refresh error first and the append error otherwise.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** The failed load's message and a retry hint, under the list of search results. */
@Composable
fun ErrorContent(data: LazyPagingItems<*>) {
    // A refresh error wins over an append error; when neither state is an Error, error is null.
    val error = data.loadState.refresh as? LoadState.Error ?: data.loadState.append as? LoadState.Error
    // For example, a message "timeout" gives "Loading failed: timeout. Tap to retry", and a null
    // error gives "Loading failed. Tap to retry".
    Text(
        text = "Loading failed${error?.error?.message?.let { ": $it" } ?: ""}. Tap to retry",
        color = Color(0xFF828282),
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    )
}
