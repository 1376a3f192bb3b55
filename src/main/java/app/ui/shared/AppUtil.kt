package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.main.MainViewModel
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRedState
import org.koin.androidx.compose.koinViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.comic.ui.PageTabRow
import app.compose.screens.asyncImage
import app.compose.screens.drawableImage
import app.main.LaunchAction
import app.main.MainTab
import app.main.TabEntry
import app.navigation.LocalNavController
import app.navigation.composeScreen
import app.splash2.Analytics2
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp

/**
 * The main screen's parts (route "main", showTaskScreen in TaskScreen.kt): the bottom tab bar and
 * its items, the page tabs, and the home pop-up.
 */
object AppUtil {

    /** The main screen of the "main" route: MainTaskScreen (TaskScreen.kt). */
    @JvmStatic
    @Composable
    fun showTaskScreen() {
        MainTaskScreen()
    }

    /**
     * The bottom tab bar over the main pager: one showTabItem per page, a click jumps the pager to
     * that tab (LaunchAction kind 0). The tabs are MainViewModel's bottomNavList, which the page
     * count gives: home, classify, welfare (only with 4 pages, as ComposeSlotRenderer kind 0 reads
     * it) and bookshelf.
     */
    @JvmStatic
    @Composable
    fun showTabRow(pagerState: PagerState) {
        val tabs = if (pagerState.pageCount == 4) {
            listOf(MainTab.HOME, MainTab.CLASSIFY, MainTab.WELFARE, MainTab.BOOKSHELF)
        } else {
            listOf(MainTab.HOME, MainTab.CLASSIFY, MainTab.BOOKSHELF)
        }
        val scope = rememberCoroutineScope()
        // The red dots of the tabs, as cartoon/reddot last gave them (MainFlowCollector kind 0).
        val red = koinViewModel<MainViewModel>().uiState.collectAsState().value.homeTaskRed
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .navigationBarsPadding()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            tabs.forEachIndexed { index, tab ->
                Box(modifier = Modifier.weight(1f)) {
                    showTabItem(
                        Modifier.fillMaxWidth(),
                        pagerState.currentPage == index,
                        tab,
                        remember(scope, pagerState, index) { LaunchAction(scope, pagerState, index, 0) },
                    )
                    if (hasRedDot(red, tab)) {
                        RedDot(Modifier.align(Alignment.TopCenter).offset(x = 14.dp))
                    }
                }
            }
        }
    }

    /** Whether [tab] has something new: its count in the server's red state is above 0. */
    @JvmStatic
    fun hasRedDot(red: ReadMangaRedState?, tab: TabEntry): Boolean {
        val count = when (tab.route) {
            MainTab.HOME.route -> red?.home
            MainTab.CLASSIFY.route -> red?.classify
            MainTab.WELFARE.route -> red?.welfare
            MainTab.BOOKSHELF.route -> red?.book
            else -> null
        }
        return (count ?: 0) > 0
    }

    /** The small red dot over a tab or button that has something new. */
    @JvmStatic
    @Composable
    fun RedDot(modifier: Modifier) {
        Box(modifier.testTag("red_dot").size(8.dp).clip(CircleShape).background(Color.Red))
    }

    /** One bottom tab: its icon (the highlighted one when selected) over its title. */
    @JvmStatic
    @Composable
    fun showTabItem(modifier: Modifier, selected: Boolean, tab: TabEntry, onClick: () -> Any?) {
        Column(
            modifier = NavigationHelper.noRippleClick(modifier) { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            drawableImage(
                if (selected) tab.highlightIconRes else tab.iconRes,
                Modifier.size(24.dp),
            )
            Text(
                text = stringResource(tab.titleRes),
                fontSize = 11.sp,
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
            )
        }
    }

    /** The bookshelf's two page tabs over [pagerState]; a click scrolls to that page. */
    @JvmStatic
    @Composable
    fun showPageTabs(pagerState: PagerState) {
        val scope = rememberCoroutineScope()
        PageTabRow(Modifier, pagerState, arrayListOf("Favorites", "History")) { position ->
            LaunchAction(scope, pagerState, position, 1).invoke()
        }
    }

    /** The home pop-up (showHomePopUp's other name, as its recomposition calls it). */
    @JvmStatic
    @Composable
    fun HomePopUp(popUp: ReadMangaHomePopUp?, onDismiss: () -> Unit) = showHomePopUp(popUp, onDismiss)

    /**
     * The home pop-up dialog (HomePopUpContent kind 0): the promotion image, whose click runs its
     * action, logs "homePopUp_click" and closes (TaskDispatcher kind 7), and a close icon below it.
     */
    @JvmStatic
    @Composable
    fun showHomePopUp(popUp: ReadMangaHomePopUp?, onDismiss: () -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            app.home.popup.HomePopUpContent(popUp, onDismiss).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
