package app.comic.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bean.BasicBean
import app.util2.NavigationHelper
import kotlinx.coroutines.launch

/**
 * Runs request in viewModel's scope: a successful answer (code 200) goes to onSuccess with its
 * data, a failed answer or a thrown error to onError.
 */
fun NavigationHelper.launchRequest(
    viewModel: ViewModel,
    request: suspend () -> BasicBean<*>,
    onError: (Throwable) -> Unit,
    onSuccess: (Any?) -> Unit,
) {
    viewModel.viewModelScope.launch {
        val result = try {
            request()
        } catch (e: Exception) {
            onError(e)
            return@launch
        }
        if (result.isSuccess) onSuccess(result.data) else onError(IllegalStateException(result.message))
    }
}
