package app.util2

import androidx.compose.runtime.Composable
import app.common.Page

/**
 * showPageState for the page-state flow of NavigationHelper.createStateFlow: the loading dialog
 * while [pageState] is loading, nothing otherwise.
 */
@Composable
fun showPageState(pageState: PageState) {
    app.compose.screens.showPageState(if (pageState.isLoading) Page.Loading else Page.Success())
}
