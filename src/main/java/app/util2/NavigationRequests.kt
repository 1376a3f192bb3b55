package app.util2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import pub.gll.mvi.UiEvent

/** launchRequest as called on NavigationHelper; showLoading is not used by these requests. */
fun NavigationHelper.launchRequest(
    viewModel: ViewModel,
    block: suspend () -> Any?,
    showLoading: Boolean,
    onError: (String?) -> Any?,
    onSuccess: (Any?) -> Any?,
): Job = app.util2.launchRequest(viewModel, block, onError, onSuccess)

/** A request whose failures are only dropped. */
fun NavigationHelper.launchListener(
    viewModel: ViewModel,
    block: suspend () -> Any?,
    onSuccess: (Any?) -> Any?,
): Job = app.util2.launchRequest(viewModel, block, null, onSuccess)

fun NavigationHelper.request(
    viewModel: ViewModel,
    block: suspend () -> Any?,
    onError: ((String?) -> Any?)?,
    onSuccess: (Any?) -> Any?,
): Job = app.util2.launchRequest(viewModel, block, onError, onSuccess)

/** Where a view model's side effects are emitted; each one reaches the page through effectFlow(). */
fun NavigationHelper.effectFlow(viewModel: app.mvi.MviViewModel<*>): kotlinx.coroutines.flow.FlowCollector<UiEvent> =
    kotlinx.coroutines.flow.FlowCollector { viewModel.sendEvent(it) }
