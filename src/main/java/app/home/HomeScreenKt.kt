/*
 * Builds the home feed screen in Compose from the state that HomeViewModel exposes as uiState.
 * HomeContent shows the optional rating and pop-up dialogs, wraps HomeBanner in a pull-to-refresh
 * layout, and pins the continue-reading ComicCard to the bottom. HomeBanner turns state.list into
 * a LazyColumn. For each entry, HomeColumn picks a layout from columnType: an endless carousel, a
 * 2×2 grid, a single banner image with an optional ad, a ranked list, or a tabbed ranked list.
 * Most of these sit under a SectionHeader. Each composable that reads state looks up HomeViewModel
 * itself through koinViewModel rather than taking it as a parameter, and taps are routed through
 * NavigationHelper with the item's action.
 */
@file:JvmName("HomeScreenKt")

package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaButton
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.util2.NavigationHelper
import app.home.HomeImages as ImageUtils
import app.ui.shared.AppUtil
import app.dialog.GoodReputationDialog
import app.ads.AdBanner
import app.navigation.LocalNavController
import app.theme.Palette.accent as AccentColor

/**
 * Continue-reading bar, 55dp tall, drawn from state.readMangaColumnList. It shows a bordered cover
 * on the left, the comic and section names in the middle, and a rounded action button on the
 * right; each missing field falls back to an empty string.
 */
@Composable
fun ComicCard(modifier: Modifier) {
    val viewModel: HomeViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsState()

    Box(modifier = modifier.fillMaxWidth().height(55.dp)) {
        ImageUtils.resImage(R.drawable.home_bottom_bg, Modifier.fillMaxSize().height(55.dp), ContentScale.FillBounds)
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = modifier.padding(start = 30.dp).height(55.dp)) {
                Box(
                    modifier = Modifier.align(Alignment.CenterStart)
                        .border(2.dp, Color.White, RectangleShape)
                        .size(40.dp, 49.dp)
                ) {
                    val cover = state.readMangaColumnList?.cover ?: ""
                    ImageUtils.drawableImage(cover, Modifier.fillMaxSize())
                }
            }
            Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The name is cut to 30 characters before maxLines limits it to one line, so a
                    // long title is shortened even when it would fit on screen.
                    Text(
                        text = (state.readMangaColumnList?.cartoonName ?: "").take(30),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1
                    )
                    Text(
                        text = state.readMangaColumnList?.sectionName ?: "",
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }
            Row(
                modifier = Modifier.padding(end = 15.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole pill is the tap target, and it carries the column entry's action
                // rather than a fixed destination.
                Box(
                    modifier = NavigationHelper.actionClick(Modifier, state.readMangaColumnList?.action)
                        .background(Color(0xFFF8F8F8), RoundedCornerShape(20.dp))
                        .padding(horizontal = 11.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = state.readMangaColumnList?.buttonText ?: "",
                        color = Color.Black,
                        fontSize = 10.sp
                    )
                }
            }
        }
    }
}

@Composable
fun HomeContent() {
    val viewModel: HomeViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsState()
    val navController = LocalNavController.current

    // Each dialog is composed only while its flag in state is true, and dismissing it calls back
    // into the view model.
    if (state.isShowHomeGoodReputationDialog) GoodReputationDialog(onDismiss = { viewModel.hideGoodReputationDialog() })

    if (state.isShowHomeAdDialog) AppUtil.showHomePopUp(state.readMangaHomePopUp, { viewModel.hideHomeAdDialog() })

    // The refresh indicator only shows while reloading a list that already has content
    val refreshing = state.loadState.isLoading && state.list.isNotEmpty()
    // The refresh layout holds the scrolling feed, and the continue-reading bar is layered over it
    // inside the same Box so that it stays at the bottom edge while the feed scrolls.
    Box(modifier = Modifier.fillMaxSize()) {
    ImageUtils.refreshLayout(Modifier, refreshing, { viewModel.refresh() }) {
        HomeBanner()
    }
        // The continue-reading bar at the foot, while there is a comic to continue.
        if (state.readMangaColumnList != null) ComicCard(Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Renders a titled ranked list of up to five entries for the chosen tab, and renders nothing at
 * all when readMangaColumnList is null.
 */
@Composable
fun HomeColumns(readMangaHome: ReadMangaHome) {
    val columns = readMangaHome.readMangaColumnList ?: return
    // Tab 0 shows entries 0–4, tab 1 shows 5–9, and any other tab shows 10–14 (fewer when the
    // list is shorter).
    val list = columns.take(5)
    val list1 = columns.drop(5).take(5)
    val list2 = columns.drop(10).take(5)
    // The tab index survives recomposition through remember and starts at 0, so the first five
    // entries show initially.
    val selectedTab = remember { mutableIntStateOf(0) }
    SectionHeader(readMangaHome.columnTitle ?: "", readMangaHome.readMangaButton) {
        ComicColumnList(
            when (selectedTab.intValue) {
                0 -> list
                1 -> list1
                else -> list2
            }
        )
    }
}

/**
 * Endless auto-scrolling cover carousel. It declares Int.MAX_VALUE pages, starts in the middle and
 * maps each page back to an entry with modulo, so the user can swipe either way without reaching
 * an end. An empty or null list composes nothing.
 */
@Composable
fun ComicCarousel(list: List<ReadMangaColumnList>?) {
    if (list.isNullOrEmpty()) return
    val size = list.size
    val pagerState = rememberPagerState { Int.MAX_VALUE }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the jump to the middle page runs once when the carousel first enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // Int.MAX_VALUE / 2 is 1073741823. With 3 entries, 1073741823 % 3 = 0, so the first
        // visible cover is entry 0; with 4 entries the remainder is 3, so the start is the last
        // entry instead.
        scope.launch { pagerState.scrollToPage(Int.MAX_VALUE / 2) }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Auto-scrolls the pager while the screen is resumed
    DisposableEffect(lifecycleOwner) {
        var job: Job? = null
        // Adding the observer to a lifecycle that is already resumed still delivers ON_RESUME, so
        // the loop also starts when the carousel appears on an active screen.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Every 3000 ms the pager animates one page forward from whatever page is current,
                // so a manual swipe simply moves the starting point of the next step.
                Lifecycle.Event.ON_RESUME -> job = scope.launch {
                    while (true) {
                        delay(3000)
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
                // Pausing cancels the running loop, and the next ON_RESUME launches a fresh one
                // into job.
                Lifecycle.Event.ON_PAUSE -> job?.cancel()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Cancels the loop and detaches the observer when the carousel leaves composition or the
        // lifecycle owner changes, so no scrolling coroutine or listener outlives the pager.
        onDispose {
            job?.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    Box(modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(200.dp)) {
        HorizontalPager(
            state = pagerState,
            pageSize = PageSize.Fixed(320.dp),
            pageSpacing = 12.dp
        ) { page ->
            val item = list[page % size]
            ImageUtils.drawableImage(
                item.cover,
                NavigationHelper.actionClick(Modifier.fillMaxSize(), item.action).clip(RoundedCornerShape(10.dp))
            )
        }
    }
}

/**
 * Lays out the first four entries as two rows of two equal-width cells. getOrNull passes null for
 * missing positions, so a short list still yields four cells, and entries past the fourth are not
 * shown.
 */
@Composable
fun ComicGridRow(list: List<ReadMangaColumnList>?) {
    Column {
        Row(modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth()) {
            ComicCell(list?.getOrNull(0), Modifier.padding(start = 5.dp, end = 5.dp).weight(1f))
            ComicCell(list?.getOrNull(1), Modifier.padding(start = 5.dp, end = 5.dp).weight(1f))
        }
        Row(modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth()) {
            ComicCell(list?.getOrNull(2), Modifier.padding(start = 5.dp, end = 5.dp).weight(1f))
            ComicCell(list?.getOrNull(3), Modifier.padding(start = 5.dp, end = 5.dp).weight(1f))
        }
    }
}

@Composable
fun ComicCell(list: ReadMangaColumnList?, modifier: Modifier) {
    ImageUtils.comicItem(list, modifier)
}

/**
 * One full-width entry on top and three equal-width entries below, again taking entries 0 to 3
 * with getOrNull so a short list leaves null slots.
 */
@Composable
fun ComicRow(list: List<ReadMangaColumnList>?) {
    Box(modifier = Modifier.padding(horizontal = 5.dp).fillMaxWidth()) {
        Column {
            Row(modifier = Modifier.padding(horizontal = 5.dp).fillMaxWidth()) {
                ImageUtils.comicItem(list?.getOrNull(0), Modifier.padding(start = 5.dp, end = 5.dp).weight(1f))
            }
            Row(modifier = Modifier.padding(horizontal = 5.dp).fillMaxWidth()) {
                ImageUtils.comicItem(list?.getOrNull(1), Modifier.padding(start = 5.dp, end = 5.dp).weight(1f))
                ImageUtils.comicItem(list?.getOrNull(2), Modifier.padding(start = 5.dp, end = 5.dp).weight(1f))
                ImageUtils.comicItem(list?.getOrNull(3), Modifier.padding(start = 5.dp, end = 5.dp).weight(1f))
            }
        }
    }
}

/**
 * Chooses the layout for one feed entry by columnType. Types 2, 3 and 8 all render a headed 2×2
 * grid, and 7 renders a headed carousel. A null item or an unknown type only logs the type and
 * draws nothing.
 */
@Composable
fun HomeColumn(index: Int, item: ReadMangaHome?) {
    val viewModel: HomeViewModel = koinViewModel()
    viewModel.uiState.collectAsState()

    when (item?.columnType) {
        1 -> ComicCarousel(item.readMangaColumnList)
        2 -> SectionHeader(item.columnTitle, item.readMangaButton) { ComicGridRow(item.readMangaColumnList) }
        // Type 4 is a single full-width banner taken from the first entry. Nothing, not even the
        // ad, is drawn when that entry is missing.
        4 -> {
            val first = item.readMangaColumnList?.getOrNull(0)
            if (first != null) {
                // Width / height of the banner, falling back to a square when a side is missing
                val ratio = remember(item.width, item.height) {
                    val width = item.width ?: 0f
                    val height = item.height ?: 0f
                    // For example, width 690 and height 345 give 2.0, so the image is half as tall
                    // as it is wide.
                    if (width != 0f && height != 0f) width / height else 1f
                }
                ImageUtils.drawableImage(
                    first.cover,
                    NavigationHelper.actionClick(Modifier.fillMaxWidth(), first.action)
                        .padding(horizontal = 20.dp)
                        .aspectRatio(ratio)
                        .clip(RoundedCornerShape(10.dp))
                )
                val adSense = item.adSense
                // The column id, as a string, is passed alongside the ad config, so each banner
                // column gets its own ad slot.
                if (adSense != null) AdBanner(item.columnId.toString(), adSense)
            }
        }
        8 -> SectionHeader(item.columnTitle, item.readMangaButton) { ComicGridRow(item.readMangaColumnList) }
        7 -> SectionHeader(item.columnTitle, item.readMangaButton) { ComicCarousel(item.readMangaColumnList) }
        3 -> SectionHeader(item.columnTitle, item.readMangaButton) { ComicGridRow(item.readMangaColumnList) }
        // Type 9999 is a ranked list of every entry under a header, followed by an ad when adSense
        // is present.
        9999 -> {
            SectionHeader(item.columnTitle, item.readMangaButton) { ComicColumnList(item.readMangaColumnList.orEmpty()) }
            val adSense = item.adSense
            if (adSense != null) AdBanner(item.columnId.toString(), adSense)
        }
        999 -> HomeColumns(item)
        else -> NavigationHelper.logApp("item?.columnType=" + item?.columnType)
    }
}

/**
 * Hosts the feed. Each entry in state.list becomes one lazily composed row whose layout HomeColumn
 * decides, and the list state is remembered so the scroll position survives recomposition.
 */
@Composable
fun HomeBanner() {
    val viewModel: HomeViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        itemsIndexed(state.list) { index, item ->
            HomeColumn(index, item as ReadMangaHome?)
        }
    }
}

/**
 * Draws an optional clickable header row above the given content. The whole row uses the button's
 * action, and content is always composed below it whether or not the header shows.
 */
@Composable
fun SectionHeader(title: String?, button: ReadMangaButton?, content: @Composable () -> Unit) {
    Column {
        // The header collapses when there is neither a title nor a skip label
        val topPadding = remember(title, button?.skipName) {
            // For example, a null title with skipName "More" still gets 10dp of top space and a
            // 50dp row; an empty title with no button gives 0dp for both.
            if (!title.isNullOrEmpty() || !button?.skipName.isNullOrEmpty()) 10.dp else 0.dp
        }
        val rowHeight = remember(title, button?.skipName) {
            if (!title.isNullOrEmpty() || !button?.skipName.isNullOrEmpty()) 50.dp else 0.dp
        }
        Row(
            modifier = NavigationHelper.actionClick(Modifier.fillMaxWidth(), button?.action)
                .padding(top = topPadding)
                .height(rowHeight),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(modifier = Modifier.height(rowHeight), verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.padding(start = 16.dp).size(5.dp).background(AccentColor, CircleShape))
                Text(
                    text = title ?: "",
                    modifier = Modifier.padding(start = 9.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The skip label and arrow appear only when a button object exists, even if its
            // skipName is empty.
            if (button != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = button.skipName ?: "", modifier = Modifier.padding(end = 8.dp), fontSize = 12.sp)
                    Icon(
                        painter = painterResource(R.drawable.arrow_right),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 16.dp)
                    )
                }
            }
        }
        content()
    }
}

/**
 * One ranked row: badge, cover, name and description. Tapping anywhere in the row opens the
 * comic's detail screen with the nested readMangaComics, without a ripple.
 */
@Composable
fun ComicListItem(index: Int, list: ReadMangaColumnList?) {
    val navController = LocalNavController.current
    Box(
        modifier = NavigationHelper.noRippleClick(Modifier.fillMaxWidth()) {
            NavigationHelper.toComicDetail(navController, list?.readMangaComics)
        }.padding(vertical = 9.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Rank badge for the first four places, the fifth badge for the rest
            val rankIcon = when (index + 1) {
                1 -> R.drawable.one
                2 -> R.drawable.two
                3 -> R.drawable.three
                4 -> R.drawable.four
                else -> R.drawable.five
            }
            ImageUtils.resImage(rankIcon, Modifier.padding(start = 15.dp, end = 7.dp))
            val comics = list?.readMangaComics
            ImageUtils.drawableImage(
                comics?.cover ?: "",
                Modifier.size(100.dp, 109.dp).clip(RoundedCornerShape(10.dp)),
                ContentScale.Crop
            )
            Column(
                modifier = Modifier.weight(1f).padding(start = 21.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = comics?.name ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Text(
                    text = comics?.desc ?: "",
                    modifier = Modifier.fillMaxWidth().padding(top = 13.dp),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ThumbnailRow(readMangaHome: ReadMangaHome) {
    // Gives three items per row. For example, a 360dp-wide screen gives (360 - 38) / 3 ≈ 107.3dp
    // per item, and FlowRow wraps the fourth item onto a new line.
    val width = (LocalConfiguration.current.screenWidthDp - 38) / 3f
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 11.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        readMangaHome.readMangaColumnList?.forEach { item ->
            ImageUtils.comicItem(item, Modifier.width(width.dp))
        }
    }
}

@Composable
fun ComicColumnList(items: List<ReadMangaColumnList>) {
    Column {
        // The index is the position within the list passed in, so in HomeColumns the second tab's
        // entries 5–9 are badged 1 to 5 again.
        items.forEachIndexed { index, item ->
            ComicListItem(index, item)
        }
    }
}

/**
 * Tab-style label with a red underline bar shown only when enabled is true. The click handler is
 * attached in both cases, so enabled affects only the look.
 */
@Composable
fun MoreButton(title: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = NavigationHelper.noRippleClick(modifier, onClick).padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, style = TextStyle(color = Color(0xFFF40000), fontSize = 12.sp))
        if (enabled) {
            Spacer(modifier = Modifier.height(10.dp))
            Box(
                modifier = Modifier.fillMaxWidth().height(3.dp)
                    .background(Color(0xFFF40000), RoundedCornerShape(2.dp))
            )
        }
    }
}
