package app.util2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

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
