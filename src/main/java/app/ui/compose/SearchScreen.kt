/*
 * Renders a comic search screen: a search bar, a history panel while the query is empty, and a
 * paged result list once there is a query, with a native ad banner below. searchScreen and
 * searchBar each fetch a SearchViewModel through koinViewModel and read its uiState. Typed text
 * goes to vm.onQueryChange, and submitting calls vm.search(). Results come from vm.results as
 * LazyPagingItems, and statusView is appended as the last list row. Both the system back press and
 * the Cancel text run one onBack rule: clear a non-empty query first, otherwise pop the navigation
 * stack.
 */
package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import app.compose.screens.asyncImage as ComicCover
import coroutines.ContentState
import app.compose.screens.ComicNavAction
import app.compose.screens.searchField as SearchField
import app.util2.click
import app.ads2.ReadingNativeAd
import app.splash2.SplashNavigation
import org.koin.androidx.compose.koinViewModel

@Composable
fun searchBar(onSearch: () -> Unit, onCancel: () -> Unit) {
    // The bar fetches its own view model reference instead of taking one as a parameter, and reads
    // query and enabled from it.
    val viewModel: SearchViewModel = koinViewModel<LogRequest>()
    val state by viewModel.uiState.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Focus the input as soon as the bar is shown
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs only when the bar enters composition, so recompositions while
        // typing never request focus again.
        focusRequester.requestFocus()
    }

    Row(
        modifier = Modifier
            .padding(start = 15.dp, top = 15.dp, bottom = 15.dp)
            .statusBarsPadding()
            .fillMaxWidth()
            .height(30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all the row width left after the Cancel text, and the rounded
        // LightGray background draws the pill shape behind it.
        SearchField(
            state.query,
            viewModel::onQueryChange,
            focusRequester,
            focusManager,
            {
                // Focus is cleared before onSearch runs, so the field is no longer active when the
                // search starts. In searchScreen, onSearch also hides the keyboard.
                focusManager.clearFocus()
                onSearch()
            },
            state.enabled,
            Modifier
                .weight(1f)
                .height(30.dp)
                .background(Color.LightGray, RoundedCornerShape(15.dp))
                .height(IntrinsicSize.Min)
        )
        // Tapping Cancel calls onCancel, which searchScreen wires to its onBack rule.
        Text(
            text = "Cancel",
            fontSize = 14.sp,
            modifier = Modifier
                .padding(
                    horizontal = 14.dp
                )
                .click { onCancel() }
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun searchResults(vm: SearchViewModel, onItemClick: (String) -> Unit) {
    val state by vm.uiState.collectAsState()

    Column(
        Modifier.fillMaxSize()
    ) {

        //等待搜索
        if (state.history.isEmpty()) {
            // With no history, an empty full-size box holds the space, so the panel shows nothing.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 10.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Search history",
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // 中间弹性空间，把右侧按钮推到最右
                Spacer(modifier = Modifier.weight(1f))

                // 右侧清除按钮
                IconButton(
                    onClick = { vm.clearHistory() },
                    modifier = Modifier.size(20.dp)
                ) {
                    //  垃圾桶图标
                    Icon(Icons.Filled.Delete, contentDescription = null)
                }
            }
            // 底部分隔线
            Divider(thickness = 1.dp, color = Color(0xFFBFBFBF))

            Spacer(Modifier.height(20.dp))

            // FlowRow wraps history entries onto a new line when a row is full, which is why the
            // function opts into ExperimentalLayoutApi.
            FlowRow(Modifier.padding(start = 20.dp, end = 20.dp)) {
                // Entries appear in the order state.history holds them, and each tap passes that
                // entry's exact text to onItemClick.
                state.history.forEach { item ->
                    Text(
                        text = item,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(end = 10.dp, bottom = 10.dp)
                            .clickable { onItemClick(item) }
                    )
                }
            }

        }

    }
}

@Composable
fun searchScreen() {
    val vm: SearchViewModel = koinViewModel<LogRequest>()
    val state by vm.uiState.collectAsState()
    val navigator = SplashNavigation.defaultSaver.current
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Back works in two steps. For example, with the query "abc", the first back press sets the
    // query to "" and brings the history panel back, and a second press pops the screen.
    val onBack: () -> Unit = {
        if (state.query.isNotEmpty()) {
            vm.onQueryChange("")
        } else {
            navigator.popBackStack()
        }
    }
    // The handler is always enabled, so every system back press goes through onBack instead of the
    // default pop.
    BackHandler(enabled = true) { onBack() }

    // Assigned inside the content lambda once the paging flow is collected
    lateinit var results: LazyPagingItems<ReadMangaColumnList>
    Column(Modifier.fillMaxSize()) {
        // The paging flow is collected on every composition, even while the query is empty. The
        // lateinit variable is therefore always set before the LazyColumn below reads it.
        results = vm.results.collectAsLazyPagingItems()
        // weight(1f) lets the search content take all the height the ad banner leaves free, so the
        // banner stays at the bottom.
        Column(Modifier.weight(1f)) {
            searchBar(
                onSearch = {
                    keyboard?.hide()
                    vm.search()
                },
                onCancel = onBack
            )
            if (state.query.isEmpty()) {
                // Tapping a history entry makes it the query, so the next composition switches to
                // the result list. Focus is cleared so the keyboard does not stay open.
                searchResults(vm) { item ->
                    vm.onQueryChange(item)
                    focusManager.clearFocus()
                }
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    // results[index] can be null for a placeholder that is not loaded yet.
                    // comicItem then draws nothing for that row.
                    items(results.itemCount) { index ->
                        comicItem(results[index])
                    }
                    item {
                        // The status row always comes after every result row, so error and empty
                        // messages appear below the list.
                        statusView(results)
                    }
                }
            }
        }
        // The feedback banner (placement "11") under the search content.
        ReadingNativeAd("11", Modifier.fillMaxWidth().heightIn(max = 50.dp), false)
    }
}

@JvmName("SearchComicItem")
@Composable
fun comicItem(list: ReadMangaColumnList?) {
    // A null list or a null readMangaComics returns early, leaving an empty slot in the list.
    val item = list?.readMangaComics ?: return
    val navController = SplashNavigation.defaultSaver.current
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 13.dp)
            .click {
                // A ComicNavAction is built and invoked at once on each tap, using the navigator
                // read when the item was composed.
                ComicNavAction(navController, item)()
            }
    ) {

        // 封面图片，固定108×145
        Box(
            Modifier.size(108.dp, 145.dp)
        ) {
            // A null cover is passed as an empty string, so the image call always gets a non-null
            // value.
            ComicCover(
                item.cover ?: "",
                Modifier
                    .size(108.dp, 145.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
            )
        }

        // 右侧内容区
        Column(Modifier
            .weight(1f)
            .padding(start = 24.dp)
            .height(145.dp)) {

            Spacer(Modifier.height(20.dp))

            // 标题，最多两行
            Text(
                text = item.name ?: "",
                modifier = Modifier.padding(top = 0.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(Modifier.height(14.dp))

            // The weighted spacer takes the unused height of the fixed 145 dp column, which pushes
            // the tags and the update time to its bottom.
            Spacer(Modifier.weight(1f))

            // 标签，只取前2个，一行排列
            Row {
                // For example, tags [a, b, c] show only a and b. The first gets no start padding
                // and the second gets 9 dp. A null tag list shows an empty row.
                item.tags?.take(2)?.forEachIndexed { i, tag ->
                    Text(
                        text = tag,
                        color = Color(0xFF828282),
                        fontSize = 12.sp,
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(start = if (i == 0) 0.dp else 9.dp)
                            .border(1.dp, Color(0xFF828282), RoundedCornerShape(20.dp))
                            .padding(
                                horizontal = 15.dp,
                                vertical = 3.dp
                            )
                    )
                }
            }


            Spacer(Modifier.height(10.dp))

            // 更新时间
            Text(
                text = "Updated ${item.comicUpdateTime ?: ""}",
                color = Color(0xFFF40909),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(bottom = 0.dp)
            )

            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Draws the load status as the last row of the result list.
 */
@Composable
fun statusView(data: LazyPagingItems<ReadMangaColumnList>) {
    // 加载区分页
    Box(
        Modifier.fillMaxSize()
    ) {
        // The error content is shown whenever the refresh failed. Retry re-runs the failed load
        // through Paging.
        ContentState(
            Modifier.fillMaxSize(),
            data.loadState.refresh is LoadState.Error,
            onRetry = { data.retry() }
        ) {
            // ErrorContent receives the paging items, so it can read the same load state that
            // triggered it.
            ErrorContent(data)
        }
        // The empty state: the search's pages are all loaded and hold no comic.
        if (data.loadState.refresh is LoadState.NotLoading && data.loadState.append.endOfPaginationReached && data.itemCount == 0) {
            // All three checks must hold. For example, a finished refresh, a reached end of
            // pagination and zero items show this text, while a refresh still loading shows
            // nothing here.
            Text("No results", Modifier.fillMaxWidth().padding(vertical = 16.dp), Color(0xFF828282), fontSize = 12.sp, textAlign = TextAlign.Center)
        }
    }
}
