package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * A screen's root: fills the space on the theme's background color.
 */
@Composable
fun ScreenContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = modifier.background(MaterialTheme.colorScheme.background), content = content)
}

/**
 * A full page below the status bar, on the theme's background, laying its content out top-down.
 */
@Composable
fun Page(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding(),
        content = content,
    )
}

/**
 * Shows a paged list's content, with a spinner while the first page loads and the error with a
 * retry button when it fails.
 */
@Composable
fun <T : Any> PagingContainer(
    lazyPagingItems: LazyPagingItems<T>,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        val refresh = lazyPagingItems.loadState.refresh
        when {
            refresh is LoadState.Loading && lazyPagingItems.itemCount == 0 ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            refresh is LoadState.Error && lazyPagingItems.itemCount == 0 ->
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(refresh.error.message ?: "Load failed", color = MaterialTheme.colorScheme.primary)
                    TextButton(onClick = { lazyPagingItems.retry() }) { Text("Retry") }
                }
            else -> content()
        }
    }
}
