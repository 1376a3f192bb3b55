@file:JvmName("TableInfoReader")

package app.tables

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui2.TabRowContent

/**
 * A tab row over [tabs] at the pager's current page (TabRowContent variants 0 and 1 restart it):
 * material3's TabRow whose tabs are TabRowContent's variant 2, one Tab per title that hands the
 * title to [onTabSelected].
 */
@Composable
fun render(pagerState: PagerState, tabs: List<*>, onTabSelected: (String) -> Unit) {
    TabRow(selectedTabIndex = pagerState.currentPage) {
        TabRowContent(tabs, pagerState, onTabSelected).invoke(currentComposer, 0)
    }
}
