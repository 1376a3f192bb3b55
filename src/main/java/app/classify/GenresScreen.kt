package app.classify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui2.LabelContent
import app.ui2.PageStateFlow
import app.ui2.StoreOwnerHolder
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import kotlin.jvm.internal.Ref

/**
 * The genres page (main tab "Genres", route genres): a tab per genre title of the server, and a pager
 * whose page for a genre is that genre's grid (LabelContent 0, ClassifyScreen(label)), each page
 * with its own ViewModelStore. A genre tag picked on a detail page selects that genre's tab.
 */
@Composable
fun ClassifyScreen() {
    val viewModel = koinViewModel<PageStateFlow>()
    val pageLabels by viewModel.labels.collectAsState()
    val labels = pageLabels.labels
    val pagerState = rememberPagerState { labels.size }
    val scope = rememberCoroutineScope()
    val tag by viewModel.selectedTag.collectAsState()
    LaunchedEffect(tag, labels) {
        // A tag that is no genre title stays pending (the titles may not have come yet).
        val index = labels.indexOfFirst { (it as String).equals(tag, ignoreCase = true) }
        if (index >= 0) {
            pagerState.scrollToPage(index)
            viewModel.selectedTag.value = null
        }
    }
    Column {
        if (labels.isNotEmpty()) {
            ScrollableTabRow(selectedTabIndex = pagerState.currentPage, edgePadding = 0.dp) {
                labels.forEachIndexed { index, label ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(label as String) }
                    )
                }
            }
        }
        HorizontalPager(state = pagerState, key = { labels[it] as String }) { page ->
            // Each page's store is made once and kept, so the page's ClassifyViewModel survives paging away.
            val store = Ref.ObjectRef<ViewModelStore>()
            store.element = viewModel.pageStores.getOrPut(page) { ViewModelStore() }
            CompositionLocalProvider(LocalViewModelStoreOwner provides StoreOwnerHolder(store)) {
                LabelContent(labels[page] as String).invoke(currentComposer, 0)
            }
        }
    }
}
