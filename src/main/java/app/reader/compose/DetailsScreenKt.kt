/*
 * Builds the comic detail screen: a Scaffold holding a blurred-cover header, a chapters/details
 * tab row and a two-page pager, with a titled top bar and a floating read bar drawn over it in one
 * Box. State flows one way from ComicDetailViewModel's state flow, which DetailsScreen, ReadBar,
 * DetailsHeader and DetailsPage each collect, while clicks go back to view model methods or to
 * navigation. The top bar's background and title fade with a shared TopAppBarScrollBehavior that
 * the Scaffold feeds through nested scrolling. Chapters show either as five-column number tiles or
 * as cover cards, and a tile or card counts as read when checkedStatus is 1.
 */
@file:JvmName("DetailsScreenKt")

package app.reader.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.navigation.NavHostController
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem
import app.ads.AdBanner
import app.navigation.LocalNavController
import app.reader.compose.ComicDetailViewModel
import app.compose.screens.textButton
import app.compose.screens.dividerLine as LineDivider
import app.compose.screens.asyncImage as NetImage
import app.compose.screens.drawableImage as ResImage
import app.compose.screens.confirmDialog as ConfirmDialog
import app.ui.effect.coverBlur
import app.theme.Palette.accent as AccentColor
import app.ui.theme.BadgeColor
import app.ui.theme.ChapterNumberColor
import app.ui.theme.SelectedColor
import app.ui.theme.TopBarColor
import app.common.appClickable as clickableNoRipple
import app.ui.util.logDebug
import app.util2.NavigationHelper
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailsScreen(comicId:String) {

    val navController = LocalNavController.current
    // Koin builds the view model with comicId as its parameter. ReadBar, DetailsHeader and
    // DetailsPage look it up again with no parameters, so they expect this same instance from the
    // current owner rather than a new one.
    val viewModel: ComicDetailViewModel = koinViewModel { parametersOf(comicId) }
    val state by viewModel.state.collectAsState()
    // The dialog stays up as long as dialogType is non-zero, so it disappears only once the view
    // model sets it back to 0.
    if (state.dialogType != 0) {
        ConfirmDialog(
            onDismiss = { viewModel.dismissDialog() },
            onConfirmClick = { viewModel.confirmDialog(comicId, navController) }
        )
    }
    // One scroll behavior is shared by the Scaffold's nested scroll connection, both TopBar
    // instances and DetailsContent. Scrolling the content changes its state, and that state fades
    // the bar background and the title.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // Children of this Box draw in order, so the titled TopBar and the ReadBar sit on top of the
    // Scaffold and its content.
    Box(modifier = Modifier) {
        // The topBar slot only gets the background version of the bar. The title and back arrow
        // come from the TopBar declared after the Scaffold.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                DetailsTopBar(scrollBehavior)
            },
            content = {
                DetailsContent(scrollBehavior, state, viewModel, navController, comicId)
            }
        )
        // Drawn over the Scaffold with the comic name, or an empty title until the comic has
        // loaded. Back pops the navigation stack.
        TopBar(
            scrollBehavior = scrollBehavior,
            title = state.comic?.name ?: "",
            onBack = { navController.popBackStack() }
        )
        // Aligned to the Box's bottom-start so it floats over the pager. DetailsPage pads its
        // lists by 64dp, the height of this bar's row, so the last items can scroll clear of it.
        ReadBar(modifier = Modifier.align(Alignment.BottomStart))
    }
}

/**
 * Bottom bar with the read button and the collect toggle, lifted above the navigation bar inset.
 */
@Composable
private fun ReadBar(modifier: Modifier) {
    val viewModel: ComicDetailViewModel = koinViewModel()
    val state by viewModel.state.collectAsState() // 收集 State
    val navController = LocalNavController.current
    Column(modifier = modifier.navigationBarsPadding()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 最近阅读的章节
            val filteredChapters = state.chapters.firstOrNull { it.checkedStatus == 1 }

            // The first chapter in list order with checkedStatus 1 is the one to resume, and its
            // index picks the label. Index 7 shows read_count with "7", while index 1 shows the
            // plain read text, as does having no read chapter at all.
            if (filteredChapters != null) {
                val text = if (filteredChapters.index != 1) {
                    stringResource(R.string.read_count, filteredChapters.index.toString())
                } else {
                    stringResource(R.string.read)
                }
                // Resuming hands that chapter to readChapter. The button takes all the width the
                // collect button leaves.
                textButton(
                    text = text,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 20.dp, end = 12.dp)
                        .height(42.dp),
                    onClick = { viewModel.readChapter(filteredChapters, navController) }
                )
            } else {
                // With no chapter marked read, startReading receives the whole current state to
                // choose where to begin.
                textButton(
                    text = stringResource(R.string.read),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 20.dp, end = 12.dp)
                        .height(42.dp),
                    onClick = { viewModel.startReading(navController, state) }
                )
            }
            // The collect button exists only once the comic has loaded. Padding comes before the
            // background, so the drawn pill is 78 - 20 = 58dp wide and 42dp tall, and the 21dp
            // radius, half its height, rounds its ends fully.
            state.comic?.let {
                // The pill is accent-coloured while the comic is not collected and grey once it
                // is; each tap calls toggleCollect.
                Box(
                    modifier = Modifier
                        .width(78.dp)
                        .padding(end = 20.dp)
                        .height(42.dp)
                        .background(
                            if (!state.isCollected) AccentColor else Color(0xFFBFBFBF),
                            RoundedCornerShape(21.dp)
                        )
                        .clickableNoRipple { viewModel.toggleCollect() },
                    contentAlignment = Alignment.Center
                ) {
                    // 收藏逻辑
                    ResImage(R.drawable.icon_collect)
                }
            }

        }
    }
}

/**
 * One number tile of the five-column grid: a grey background, or SelectedColor when checkedStatus
 * is 1, an optional New badge and the chapter number centred on top. A null item draws an unread
 * tile numbered 1.
 */
@Composable
fun ChapterItem(
    item:ReadMangaChapterItem?,
    itemClick: (ReadMangaChapterItem?) -> Unit = {},
) {

    // Tile width is the screen width less 100dp, split in five. On a 360dp-wide screen that is
    // (360 - 60 - 40) / 5 = 52dp.
    val itemWidth = (LocalConfiguration.current.screenWidthDp.toFloat() - 60 - 40) / 5
    val read = item?.checkedStatus == 1
    Box(
        modifier = Modifier
            .width(itemWidth.dp)
            .padding(bottom = 10.dp)
    ) {
        // The 37dp-high tile handles the click and passes the item through unchanged, even when it
        // is null.
        Box(
            modifier = Modifier
                .height(37.dp)
                .align(Alignment.Center)
                .width(itemWidth.dp)
                .clickableNoRipple { itemClick(item) }
                .background(
                    if (read) SelectedColor else Color(0xFFF2F2F2),
                    RoundedCornerShape(5.dp)
                )
        ) {
            // 新章节角标
            if (item?.newChapterStatus == 1) {
                // The badge sits in the tile's top-end corner. Its clip rounds only top-end and
                // bottom-start by 5dp, so it follows the tile's own 5dp corner. The trimmed line
                // height, with no font padding, keeps the 7sp text tight inside the 2dp padding.
                Text(
                    text = "New",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 5.dp, bottomStart = 5.dp))
                        .background(BadgeColor)
                        .padding(start = 3.dp, top = 2.dp, end = 3.dp, bottom = 2.dp),
                    color = Color.White,
                    fontSize = 7.sp,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both
                        )
                    )
                )
            }
        }
        // Declared after the tile box, so the number draws over the background and badge, centred
        // in the outer box.
        ChapterNumber(Modifier.align(Alignment.Center), item)
    }
}

/**
 * List row used when exhibitionType is 1: a cover thumbnail on the left, chapter name and creation
 * time on the right, and a divider along the bottom of the 92dp row.
 */
@Composable
fun ChapterCard(
    item: ReadMangaChapterItem?,
    itemClick: (ReadMangaChapterItem?)-> Unit
) {

    // Cover width is a third of the screen less 70dp. At 360dp that is (360 - 30 - 40) / 3 ≈
    // 96.7dp, with the height fixed at 62dp.
    val itemWidth = (LocalConfiguration.current.screenWidthDp.toFloat() - 30 - 40) / 3
    val read = item?.checkedStatus == 1

    Box(
        modifier = Modifier
            .height(92.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .clickableNoRipple { itemClick(item) }
        ) {
            Spacer(Modifier.width(20.dp))
            // Read chapters get a 1dp accent border, unread ones a zero-width transparent one. The
            // border is drawn before clipping, and both use the same 5dp corner.
            NetImage(
                item?.sectionCover,
                Modifier
                    .height(62.dp)
                    .width(itemWidth.dp)
                    .border(
                        if (read) 1.dp else 0.dp,
                        if (read) AccentColor else Color.Transparent,
                        RoundedCornerShape(5.dp)
                    )
                    .clip(RoundedCornerShape(5.dp))
            )
            Spacer(Modifier.width(16.dp))
            Column(
                modifier = Modifier.height(62.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // toString on a nullable field turns a missing name into the text "null" instead
                // of failing. The name is cut to one line with an ellipsis.
                Text(
                    text = item?.sectionName.toString(),
                    color = if (read) AccentColor else MaterialTheme.colorScheme.onBackground,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Uses the same nullable toString as the name. Read chapters show both lines in
                // the accent colour.
                Text(
                    text = item?.creationTime.toString(),
                    color = if (read) AccentColor else MaterialTheme.colorScheme.secondary,
                    fontSize = 11.sp
                )
            }
        }
        // Aligned to the bottom of the 92dp box, so each row ends with its own divider.
        LineDivider(Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Header above the tabs: a blurred cover under a dark overlay, then the sharp cover, title, tags
 * and level stars, then a banner ad. Everything comes from the view model state, so before the
 * comic loads the images get a null source and the title is empty.
 */
@Composable
fun DetailsHeader(
    modifier: Modifier
) {
    logDebug("DetailsTop", "ComicIslandCompose")
    val viewModel: ComicDetailViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier) {
            // 模糊的封面背景
            NetImage(
                state.comic?.cover,
                Modifier
                    .fillMaxWidth()
                    .coverBlur()
                    .height(286.dp)
            )
            // A 50% black layer of the same 286dp height dims the blurred background so the white
            // text stays readable.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(286.dp)
                    .background(Color.Black.copy(alpha = 0.5f))
            )
            // Anchored to the bottom of the 286dp box with 20dp below it, so the 173dp row leaves
            // 286 - 173 - 20 = 93dp of blurred background showing above it.
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .height(173.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                NetImage(
                    state.comic?.cover,
                    Modifier
                        .width(128.dp)
                        .height(173.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    ContentScale.Crop
                )
                Spacer(Modifier.width(20.dp))
                Column(modifier = Modifier.height(173.dp)) {
                    Text(
                        text = state.comic?.name ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The weighted spacer pushes tags and stars to the bottom of the 173dp column,
                    // whether the title takes one line or two.
                    Spacer(Modifier.weight(1f))

                    // 标签
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Tags sit in one row without wrapping; the first has no leading gap and
                        // each later one has 9dp. The inner padding comes after clickable, so the
                        // tap area covers the whole pill.
                        state.comic?.tags?.forEachIndexed { index, tag ->
                            Text(
                                text = tag,
                                modifier = Modifier
                                    .padding(start = if (index == 0) 0.dp else 9.dp)
                                    .background(AccentColor, RoundedCornerShape(15.dp))
                                    .clickableNoRipple {
                                        // Navigation to the tag runs in the composition's
                                        // coroutine scope, which is cancelled when this header
                                        // leaves the composition.
                                        scope.launch { NavigationHelper.navigateToTag(navController, tag) }
                                    }
                                    .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                                color = Color.White,
                                fontSize = 11.sp,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                        }
                    }
                    Spacer(Modifier.height(7.dp))

                    Row(modifier = Modifier) {
                        // Five stars are drawn whenever comicStar is present, and an index below
                        // the level picks the selected image. A level of 3 fills stars 0 to 2 and
                        // leaves 3 and 4 empty; 5 or more fills all of them, and 0 or less fills
                        // none.
                        state.comic?.comicStar?.let { comicLevel ->
                            val level = comicLevel.toInt()
                            repeat(5) { index ->
                                Image(
                                    painter = painterResource(
                                        id = if (index < level)
                                            R.drawable.detail_lever_select
                                        else
                                            R.drawable.detail_lever_normal
                                    ),
                                    contentDescription = "等级指示器",
                                    modifier = Modifier
                                        .padding(top = 7.dp, end = 8.dp)
                                        .size(17.dp)
                                )
                            }
                        }
                    }
                }
            }
        }

        AdBanner("1", "4")
    }
}

/**
 * Overlay bar whose background and title fade in together as the shared scroll behavior collapses.
 * Its height is 48dp plus the status bar inset.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(
    scrollBehavior: TopAppBarScrollBehavior, // 滚动行为
    title : String, // 漫画标题
    onBack: (() -> Unit)? = null, // 用于自定义返回事件
) {
    // 状态栏高度
    val statusBarHeight = with(LocalDensity.current) {
        // The inset is read in pixels and converted to dp with the current density. For example,
        // 72px at density 3 gives 24dp, which makes the bar 72dp tall.
        WindowInsets.statusBars.getTop(this).toDp()
    }
    // collapsedFraction runs from 0 when expanded to 1 when fully collapsed and serves directly as
    // alpha. derivedStateOf updates readers only when that value changes.
    val alpha by remember {
        derivedStateOf { scrollBehavior.state.collapsedFraction }
    }

    Box(modifier = Modifier) {
        // Background and content are stacked in the Box, so the coloured layer spans the status
        // bar area too.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(48.dp + statusBarHeight)
                .background(TopBarColor.copy(alpha = alpha))
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp + statusBarHeight)
        ) {
            // statusBarHeight.value is the bare dp number, which TopBarTitle turns back into a
            // spacer height, putting the title row just below the status bar.
            TopBarTitle(
                width = statusBarHeight.value,
                title = title,
                alpha = alpha,
                onBack = onBack
            )
        }
    }

}
/**
 * Emits a spacer of width dp followed by the 48dp title row as two siblings. It must be called
 * inside a Column, as TopBar does, for the two to stack.
 */
@Composable
fun TopBarTitle(
    width: Float,
    title : String, // 漫画标题
    alpha: Float,
    onBack: (() -> Unit)? = null, // 用于自定义返回事件

) {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(width.dp)
    )
    Box(modifier = Modifier.height(48.dp)) {
        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            // 只有当 onBack 提供时才显示返回按钮
            if (onBack != null) {
                // The 12dp padding comes after clickable, so it enlarges the icon's tap area.
                Icon(
                    painter = painterResource(R.drawable.arrow_left),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableNoRipple(onBack)
                        .align(Alignment.CenterVertically)
                        .padding(12.dp),
                    tint = Color.White
                )
            }
            Spacer(Modifier.weight(1f))
        }
        // The title keeps 40dp clear on each side so it stays centred without running under the
        // back arrow. Its alpha follows the same collapse fraction as the background, so it is
        // hidden while the bar is expanded.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 40.dp)
                .fillMaxWidth(),
            color = Color.White.copy(alpha = alpha),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Underline under a tab: a 60×3dp bar in SelectedColor when the pager's current page equals page,
 * and transparent otherwise, so it keeps its space either way.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerIndicator(pagerState:PagerState,page:Int) {

    // derivedStateOf recomposes this bar only when the page number changes, not on every scroll
    // offset.
    val currentPage by remember { derivedStateOf { pagerState.currentPage } }
    Spacer(
        modifier = Modifier
            .padding(top = 3.dp)
            .width(60.dp)
            .height(3.dp)
            .background(
                if (currentPage == page) SelectedColor else Color.Transparent,
                RoundedCornerShape(1.5.dp)
            )
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabsRow(pagerState: PagerState) {
    // The list order fixes the page mapping: index 0 is chapters and 1 is details, matching
    // DetailsPage, where page 0 is the catalogue.
    val tabItems = listOf(stringResource(R.string.chapters), stringResource(R.string.details))
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each tab takes an equal share by weight and stacks its label, a 10dp gap and its
        // indicator at the bottom.
        tabItems.forEachIndexed { index, item ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickableNoRipple {
                        // animateScrollToPage suspends while the pager animates, so it has to run
                        // in this scope.
                        scope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    },
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 文本标签
                Text(
                    text = item,
                    color = if (pagerState.currentPage == index)
                        MaterialTheme.colorScheme.onBackground
                    else
                        MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                    fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.SemiBold
                )
                Spacer(Modifier.height(10.dp))
                PagerIndicator(pagerState,index)
            }

        }
    }
}

/**
 * Shows sectionId plus one, so a sectionId of 0 reads 1 and 4 reads 5. A null item or sectionId
 * falls back to 0 and also shows 1. Read chapters get white text to contrast with SelectedColor.
 */
@Composable
private fun ChapterNumber(modifier: Modifier, item: ReadMangaChapterItem?) {
    var sectionId = item?.sectionId ?: 0
    Text(
        text = (sectionId + 1).toString(),
        modifier = modifier,
        color = if (item?.checkedStatus == 1) Color.White else ChapterNumberColor,
        fontSize = 14.sp
    )
}

/**
 * Tab row offset from the top by the bar height plus the scroll behavior's heightOffset, so it
 * moves with the bar as it scrolls away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TabContent(pagerState: PagerState, scrollBehavior: TopAppBarScrollBehavior) {
    val statusBarHeight = with(LocalDensity.current) {
        WindowInsets.statusBars.getTop(this).toDp()
    }
    val headerHeight = remember { 48.dp + statusBarHeight }
    val heightOffset by remember {
        derivedStateOf { scrollBehavior.state.heightOffset }
    }
    // 随顶部栏滚动而变化的上边距
    val topPadding by remember {
        // heightOffset is zero when expanded and negative as the bar scrolls off, and it is added
        // here as a dp value. With a 72dp header and an offset of -30 the padding is 42dp; past
        // -72 the result goes negative and is clamped to 0 below.
        derivedStateOf { headerHeight + heightOffset.dp }
    }
    // 标签布局
    Column(
        modifier = Modifier.padding(top = topPadding.coerceAtLeast(0.dp))
    ) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(MaterialTheme.colorScheme.background)
        )
        TabsRow(pagerState)
        LineDivider()
    }

}

/**
 * Bar in the Scaffold's top slot. The title and back button are drawn by the TopBar laid over
 * the Scaffold, so this one only carries the fading background.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailsTopBar(scrollBehavior: TopAppBarScrollBehavior) {
    TopBar(scrollBehavior = scrollBehavior, title = "", onBack = null)
}

/** The detail top bar with the comic title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailsTopBar(scrollBehavior: TopAppBarScrollBehavior, title: String, onBack: () -> Unit) {
    TopBar(scrollBehavior = scrollBehavior, title = title, onBack = onBack)
}

/**
 * Body of the detail screen: the header (cover, tags, level, banner), the chapters/details tabs
 * and a pager with the two pages.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailsContent(
    scrollBehavior: TopAppBarScrollBehavior,
    state: ComicDetailState,
    viewModel: ComicDetailViewModel,
    navController: NavHostController,
    comicId: String,
) {
    // The page count is fixed at two, matching the two labels in TabsRow.
    val pagerState = rememberPagerState(pageCount = { 2 })
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // Header and tabs are outside the pager, in a non-scrolling Column, so they stay in place
        // while the pager, weighted to fill the remaining height, scrolls its own pages.
        DetailsHeader(Modifier)
        TabsRow(pagerState)
        LineDivider()
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) { page ->
            DetailsPage(pagerState, page)
        }
    }
}

/**
 * One page of the detail pager: page 0 is the chapter catalogue (number tiles, or cover cards
 * when the server's exhibitionType is 1), any other page the comic's description.
 */
@Composable
fun DetailsPage(pagerState: PagerState, page: Int) {
    val viewModel: ComicDetailViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    val navController = LocalNavController.current
    // Leaves room for the read bar floating over the bottom of the screen.
    val bottomSpace = PaddingValues(bottom = 64.dp)
    if (page == 0) {
        // TaskChunk serves as the click handler for every tile and card. Keying remember on the
        // view model and nav controller keeps the same handler across recompositions until either
        // changes.
        val itemClick = remember(viewModel, navController) { TaskChunk(viewModel, navController, viewModel.comicId, 0) }
        // exhibitionType 1 selects the cover-card list; any other value selects the five-column
        // number grid.
        if (state.exhibitionType == 1) {
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = bottomSpace) {
                items(state.chapters) { item -> ChapterCard(item, itemClick) }
            }
        } else {
            // Each cell's width comes from the grid: at 360dp, (360 - 40 - 40) / 5 = 56dp.
            LazyVerticalGrid(
                columns = GridCells.Fixed(5),
                modifier = Modifier.fillMaxSize().padding(start = 20.dp, top = 10.dp, end = 20.dp),
                contentPadding = bottomSpace,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(state.chapters) { item -> ChapterItem(item, itemClick) }
            }
        }
    } else {
        // The description scrolls on its own. The 64dp bottom padding is added after the 20dp, so
        // the scrolled content ends with 84dp of space below the text.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp)
                .padding(bottomSpace)
        ) {
            Text(
                text = state.comic?.desc ?: "",
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 13.sp
            )
        }
    }
}
