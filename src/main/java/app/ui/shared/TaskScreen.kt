package app.ui.shared

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import app.main.AnimateScrollToPage
import app.main.ComposeSlotRenderer
import app.main.MainViewModel
import app.main.MineButton
import app.main.ScrollToPageSuspend
import org.koin.androidx.compose.koinViewModel

/**
 * The main tabs of MainViewModel's bottomNavList in a pager (pages drawn by
 * ComposeSlotRenderer kind 0: home, classify, welfare or bookshelf) over the bottom tab bar.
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
    // the pager is on another page.
    LaunchedEffect(viewModel, pagerState) {
        viewModel.effectFlow().collect { event ->
            if (event is AnimateScrollToPage && pagerState.currentPage != event.page) {
                ScrollToPageSuspend(pagerState, event.page, 1).run()
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        MineButton()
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

