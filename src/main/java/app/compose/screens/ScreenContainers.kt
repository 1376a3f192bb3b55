package app.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

/**
 * A screen's root: the app's content box (page background in light mode).
 */
@Composable
fun ScreenContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    contentBox(modifier, content)
}

/**
 * A full page below the status bar, in the app's content box.
 */
@Composable
fun Page(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    contentBox(modifier.fillMaxSize().statusBarsPadding(), content)
}

/**
 * A paged list's content inside the app's paged-state handling (dataState): loader while it
 * refreshes, error with retry, empty state, else the content.
 */
@Composable
fun <T : Any> PagingContainer(
    lazyPagingItems: LazyPagingItems<T>,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        dataState(lazyPagingItems, content)
    }
}
