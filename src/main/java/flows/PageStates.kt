package flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.common.Page
import feedback.SupportViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The load state of the feedback page.
 */
fun pageStateOf(viewModel: SupportViewModel): StateFlow<Page.PageState> = viewModel.pageState

/**
 * Collects flow while the caller is in composition and hands each value to onEach.
 */
@Composable
fun <T> bindFlow(flow: Flow<T>, onEach: suspend (T) -> Unit) {
    LaunchedEffect(flow) {
        flow.collect { onEach(it) }
    }
}
