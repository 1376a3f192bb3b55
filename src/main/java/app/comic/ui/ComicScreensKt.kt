/*
 * Builds the bookshelf screen: a two-tab header over a two-page pager whose first page lists
 * favorites and whose second lists history, each as a pull-to-refresh paged list of comic rows.
 * Every composable gets BookshelfViewModel through koinViewModel() and reads its uiState, so
 * within one ViewModelStoreOwner a single ViewModel drives edit mode, selected ids, select-all and
 * filters. MainScreen creates the PagerState and passes it down, so the tab row, pager, filter bar
 * and chips all read the same current page. Edit mode, switched on from the edit icon, replaces
 * the bottom ad with the select-all/remove bar and changes row taps from opening a comic to
 * toggling selection.
 */
@file:JvmName("ComicScreensKt")

package app.comic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import app.compose.ext.action
import app.common.appClickable as clickable
import app.compose.ext.collectEvents
import app.navigation.LocalNavController as LocalNavigator
import app.compose.screens.drawableImage
import app.compose.screens.dividerLine as headerDivider
import app.compose.screens.isDarkMode
import app.compose.screens.asyncImage as networkImage
import app.compose.screens.pullRefreshBox as refreshBox
import app.ads2.ReadingNativeAd as bottomBanner
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun FinishButton() {
    val vm: BookshelfViewModel = koinViewModel()
    val ui by vm.uiState.collectAsState()
    // While editing, the label dispatches ReloadEvent.INSTANCE; otherwise the edit icon sets
    // isEditing to true through dispatchAction, whose block calls copy on the current state.
    if (ui.isEditing) {
        Text(text = "finish",
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 15.sp,
            modifier = Modifier.padding(end = 20.dp, top = 3.dp).clickable { vm.dispatch(ReloadEvent.INSTANCE) })
    } else {
        drawableImage(R.drawable.edit,Modifier.padding(end = 20.dp, top = 3.dp).clickable { vm.dispatchAction { copy(isEditing = true) } })
    }
}


@Composable
fun ChapterFilterBar(pagerState: PagerState, modifier: Modifier) {
    val vm: BookshelfViewModel = koinViewModel()
    val ui by vm.uiState.collectAsState()
    // derivedStateOf makes this value change only when the page changes; the click handlers below
    // read it to pick which list select-all and remove act on.
    val currentPage by remember { derivedStateOf { pagerState.currentPage } }
    val background = MaterialTheme.colorScheme.background
    Column(modifier = modifier.background(background)) {
        Spacer(
            Modifier.fillMaxWidth().height(0.5.dp)
                .background(if (isDarkMode()) Color(0xFF3D3D3D) else Color(0xFFEEEEEE))
        )
        Row(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Select-all flips isAllSelected and, on page 0, sets addedLabel to historyAllList or
            // clears it; on any other page it does the same with addedStatus and collectAllList.
            // Example: on page 1 with isAllSelected false, a tap sets addedStatus to
            // collectAllList and isAllSelected to true.
            Row(
                modifier = Modifier.fillMaxHeight().weight(1f).clickable { vm.dispatchAction { if (currentPage == 0) copy(addedLabel = if (isAllSelected) emptyList() else historyAllList, isAllSelected = !isAllSelected) else copy(addedStatus = if (isAllSelected) emptyList() else collectAllList, isAllSelected = !isAllSelected) } },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon follows ui.isAllSelected, one flag shared by both pages.
                Icon(if (ui.isAllSelected) IconLibrary.check() else IconLibrary.uncheck(), contentDescription = null, tint = ColorDefaults.primary)
                Text(text = "ALL", modifier = Modifier.padding(start = 13.dp), fontSize = 15.sp)
            }
            Spacer(
                Modifier.fillMaxHeight().width(0.5.dp)
                    .background(if (isDarkMode()) Color(0xFF3D3D3D) else Color(0xFFEEEEEE))
            )
            // Passes the page index, 0 or 1, so removeSelected acts for the page on screen.
            Row(
                modifier = Modifier.fillMaxHeight().background(ColorDefaults.primary).weight(1f)
                    .clickable { vm.removeSelected(currentPage) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "Remove", modifier = Modifier.padding(start = 13.dp), color = Color.Red, fontSize = 15.sp)
            }
        }
    }
}

@Composable
fun FavoritesSection() {
    val vm: BookshelfViewModel = koinViewModel()
    val ui by vm.uiState.collectAsState()
    val pagingItems = ui.favoriteItems.collectAsLazyPagingItems()
    // ids of every loaded item, used for "select all"
    val ids = pagingItems.itemSnapshotList.toList().mapNotNull { it?.id }
    // Runs on every composition of this section, so each time paging loads more items the whole
    // list of loaded ids is sent again. mapNotNull drops placeholders and items without an id: a
    // snapshot of [id 3, null, id 7] sends [3, 7].
    vm.dispatch(HistoryAllAction(ids))
    // The refresh indicator shows only while the refresh load state is Loading; pulling calls
    // refresh() on the paging items.
    refreshBox(
        Modifier.fillMaxSize(),
        pagingItems.loadState.refresh is LoadState.Loading,
        { pagingItems.refresh() }
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(pagingItems.itemCount) { index ->
                val item = pagingItems[index]
                // Edit mode goes into ComicItem's selected parameter and membership of the id in
                // selectedIds goes into enabled.
                ComicItem(item, ui.isEditing, item?.id in ui.selectedIds) { vm.toggleSelection(item) }
            }
        }
    }
}

@Composable
fun HistorySection() {
    val vm: BookshelfViewModel = koinViewModel()
    val ui by vm.uiState.collectAsState()
    val pagingItems = ui.historyItems.collectAsLazyPagingItems()
    // ids of every loaded item, used for "select all"
    val ids = pagingItems.itemSnapshotList.toList().mapNotNull { it?.id }
    // Works like the favorites page, but the loaded ids are sent through CollectAllAction.
    vm.dispatch(CollectAllAction(ids))
    refreshBox(
        Modifier.fillMaxSize(),
        pagingItems.loadState.refresh is LoadState.Loading,
        { pagingItems.refresh() }
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(pagingItems.itemCount) { index ->
                val item = pagingItems[index]
                ComicItem(item, ui.isEditing, item?.id in ui.selectedIds) { vm.toggleSelection(item) }
            }
        }
    }
}

/**
 * As the callers use it, selected means the list is in edit mode and enabled means this row is
 * checked.
 */
@Composable
fun ComicItem(list: ReadMangaColumnList?, selected: Boolean, enabled: Boolean, onSelectClick: () -> Unit) {
    val navigator = LocalNavigator.current
    // In edit mode a tap anywhere on the row toggles selection; otherwise it opens the comic
    // through the navigator, passing the item even when it is null.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { if (selected) onSelectClick() else navigator.openComic(list) }
            .padding(start = 20.dp, top = 5.dp, bottom = 20.dp)
    ) {
        if (selected) {
            // Shown only in edit mode; the icon has its own click handler that calls the same
            // callback as the row.
            Icon(
                if (enabled) IconLibrary.check() else IconLibrary.uncheck(),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically).clickable { onSelectClick() }.padding(end = 15.dp),
                tint = ColorDefaults.primary
            )
        }
        // The cover and the text column share the fixed 145dp height so rows line up; the weighted
        // spacer further down pushes the update line to the bottom.
        networkImage(list?.cover, Modifier.clip(RoundedCornerShape(10.dp)).height(145.dp).width(108.dp))
        Column(modifier = Modifier.action(list?.action).weight(1f).padding(start = 24.dp).height(145.dp)) {
            Spacer(Modifier.height(20.dp))
            Text(
                text = list?.comicName ?: "",
                modifier = Modifier.padding(top = 0.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(Modifier.height(14.dp))
            // Null fields become empty strings, so showSchedulId 12 and sectionCount 40 read
            // "EP.12/EP.40", and missing values leave "EP./EP.".
            Text(
                text = "EP." + (list?.showSchedulId ?: "") + "/EP." + (list?.sectionCount ?: ""),
                color = Color(0xFF828282),
                fontSize = 10.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "Updated " + (list?.comicUpdateTime ?: ""),
                modifier = Modifier.padding(bottom = 0.dp),
                color = Color(0xFFF40909),
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(20.dp))
        }
    }
}

@Composable
fun ManagementPane(pagerState: PagerState) {
    val vm: BookshelfViewModel = koinViewModel()
    val ui by vm.uiState.collectAsState()
    Box(modifier = Modifier.fillMaxSize()) {
        // With the two pages MainScreen sets up, beyondViewportPageCount of 2 keeps the off-screen
        // page composed too, so both sections keep sending their id lists; key = { it } ties each
        // page's state to its index.
        HorizontalPager(state = pagerState, beyondViewportPageCount = 2, key = { it }) { page ->
            if (page == 0) FavoritesSection() else HistorySection()
        }
        val scope = rememberCoroutineScope()
        // Each page number emitted by pageEvents scrolls the pager with animation in this
        // composable's scope.
        collectEvents(vm.pageEvents) { page ->
            scope.launch { pagerState.animateScrollToPage(page) }
        }
        // Restarts on every page change: while editing, a swipe away from ui.initialPage jumps
        // straight back without animation, so edit mode stays on that page.
        LaunchedEffect(pagerState.currentPage) {
            if (ui.isEditing && pagerState.currentPage != ui.initialPage) {
                pagerState.scrollToPage(ui.initialPage)
            }
        }
        // The filter bar and the ad banner take the same bottom edge, and only one of them is
        // shown at a time.
        if (ui.isEditing) {
            ChapterFilterBar(pagerState, Modifier.align(Alignment.BottomStart))
        } else {
            bottomBanner("8", Modifier.fillMaxWidth().heightIn(max = 50.dp).align(Alignment.BottomCenter), false)
        }
    }
}

@Composable
fun TabLabels(pagerState: PagerState) {
    val vm: BookshelfViewModel = koinViewModel()
    val ui by vm.uiState.collectAsState()

    Row(modifier = Modifier.padding(20.dp, 15.dp, 5.dp, 15.dp)) {
        // Chips come from statusFilters; on page 1 with historyFilterIndex 2, only the third chip
        // gets a border. Taps pass the current page, so each page's index changes on its own.
        vm.statusFilters.forEachIndexed { index, label ->
            // each pager page keeps its own selected filter
            val isSelected = pagerState.currentPage == 0 && ui.favoriteFilterIndex == index ||
                pagerState.currentPage == 1 && ui.historyFilterIndex == index
            // Unselected chips draw a transparent border instead of none, so a chip keeps its size
            // when it becomes selected.
            Box(
                modifier = Modifier.padding(horizontal = 5.dp)
                    .clickable { vm.selectFilter(pagerState.currentPage, index) }
                    .border(1.dp, if (isSelected) Color(0xFF828282) else Color.Transparent, CircleShape)
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label,
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 5.dp),
                    color = Color(0xFF828282),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500
                )
            }
        }
    }
}



@Composable
fun MainScreen() {
    val vm: BookshelfViewModel = koinViewModel()
    val ui by vm.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        Spacer(Modifier.height(15.dp))
        // rememberPagerState uses initialPage only when the state is first created, so later
        // changes to ui.initialPage do not move the pager; the page count stays at 2 to match the
        // two sections.
        val pagerState = rememberPagerState(initialPage = ui.initialPage) { 2 }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Tab taps animate the shared pager; the tab highlight reads pagerState.currentPage,
            // so swipes update it too.
            PageTabRow(Modifier, pagerState, arrayListOf("Favorites", "History")) { pos ->
                scope.launch { pagerState.animateScrollToPage(pos) }
            }
            FinishButton()
        }
        headerDivider()
        ManagementPane(pagerState)
    }
}

@Composable
fun PageTabRow(
    paneModifier: Modifier,
    pagerState: PagerState,
    tabTitleList: ArrayList<String>,
    onClick: (position: Int) -> Unit
) {
    Row(modifier = paneModifier, horizontalArrangement = Arrangement.SpaceAround) {
        tabTitleList.forEachIndexed { index, title ->
            Column(modifier = Modifier.padding(start = 20.dp, end = 5.dp)) {
                // indicator width follows the measured title width
                var textWidth by remember { mutableStateOf(50.dp) }
                // onTextLayout reports pixels, and this density turns them into dp: 150 px at
                // density 3 becomes 50dp. The 50dp start value holds only until the first layout.
                val density = LocalDensity.current
                // The current tab is drawn bolder and in onBackground; the other tab uses
                // secondary.
                val fontWeight = if (pagerState.currentPage == index) FontWeight.W700 else FontWeight.W600
                val textColor = if (pagerState.currentPage == index) MaterialTheme.colorScheme.onBackground
                else MaterialTheme.colorScheme.secondary
                Text(
                    text = title,
                    color = textColor,
                    fontSize = 20.sp,
                    fontWeight = fontWeight,
                    modifier = Modifier.clickable {
                        onClick(index)
                    },
                    onTextLayout = { textWidth = with(density) { it.size.width.toDp() } }
                )
                // The indicator sits under every title but is transparent unless that tab is
                // current, so every tab column has the same height.
                Spacer(
                    Modifier.align(Alignment.CenterHorizontally).padding(top = 11.dp).width(textWidth).height(3.dp)
                        .background(
                            if (pagerState.currentPage == index) ColorDefaults.primary else Color.Transparent,
                            RoundedCornerShape(1.5.dp)
                        )
                )
            }
        }
    }
}
