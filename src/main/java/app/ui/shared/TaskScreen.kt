package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.screens.drawableImage
import app.main.TabActionHandler
import app.navigation.LocalNavController
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.main.AnimateScrollToPage
import app.main.ComposeSlotRenderer
import app.main.MainViewModel
import app.main.PagerEventHandler
import org.koin.androidx.compose.koinViewModel

/**
 * The main tabs of MainViewModel's bottomNavList in a pager (pages drawn by
 * ComposeSlotRenderer kind 0: home, classify, welfare or bookshelf) over the bottom tab bar, under
 * the search and mine buttons (MainTopBar).
 * Pages change only through the tabs and the view model's AnimateScrollToPage events.
 * AppUtil.showTaskScreen (the "main" route) shows it; it stays apart from AppUtil, which the home
 * screen needs before MainViewModel is in the build.
 */
@Composable
fun MainTaskScreen() {
    val viewModel: MainViewModel = koinViewModel()
    val state = viewModel.uiState.collectAsState()
    val pagerState = rememberPagerState { state.value.bottomNavList.size }
    val pages = remember(state) { ComposeSlotRenderer(state, 0) }

    // The tab switch asked for by an event (PagerEventHandler kind 0): animated, and only when
    // the pager is on another page (PagerEventHandler checks that).
    val scope = rememberCoroutineScope()
    val onPagerEvent = remember(pagerState, scope) { PagerEventHandler(pagerState, scope, 0) }
    LaunchedEffect(viewModel, pagerState) {
        viewModel.effectFlow().collect { event ->
            if (event is AnimateScrollToPage) {
                onPagerEvent(event)
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        MainTopBar(state.value.isShowMineTask)
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            userScrollEnabled = false,
            key = { state.value.bottomNavList[it].route },
        ) { page ->
            pages(this, page, currentComposer, 0)
        }
        AppUtil.showTabRow(pagerState)
    }
}

/**
 * The bar over the main pager: the search button (TabActionHandler kind 0, route "search") and the
 * mine button (kind 1, route "mine"), which has a red dot while cartoon/reddot says a task is open.
 */
@Composable
fun MainTopBar(showMineTask: Boolean) {
    val navController = LocalNavController.current
    val openSearch = remember(navController) { TabActionHandler(navController, 0) }
    val openMine = remember(navController) { TabActionHandler(navController, 1) }
    Row(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = NavigationHelper.noRippleClick(
                Modifier.weight(1f).height(36.dp).clip(RoundedCornerShape(18.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .semantics { contentDescription = "Search" },
            ) { openSearch() }.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            drawableImage(R.drawable.search_list, Modifier.size(16.dp))
        }
        Box(
            modifier = NavigationHelper.noRippleClick(
                Modifier.padding(start = 12.dp).size(36.dp).semantics { contentDescription = "Mine" },
            ) { openMine() },
        ) {
            drawableImage(R.drawable.icon_login_person, Modifier.align(Alignment.Center).size(24.dp))
            if (showMineTask) AppUtil.RedDot(Modifier.align(Alignment.TopEnd))
        }
    }
}
