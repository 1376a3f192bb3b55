package app.util2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bean.BasicBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a server request in the view model's scope. A BasicBean answer with code 200 hands its data
 * to onSuccess; any other code hands its message to onError, as does a failed request. Any other
 * answer goes to onSuccess as it is.
 */
fun launchRequest(
    viewModel: ViewModel,
    block: suspend () -> Any?,
    onError: ((String?) -> Any?)?,
    onSuccess: (Any?) -> Any?,
): Job = viewModel.viewModelScope.launch {
    val result = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError?.invoke(e.message)
        return@launch
    }
    if (result is BasicBean<*>) {
        if (result.isSuccess) onSuccess(result.data) else onError?.invoke(result.message)
    } else {
        onSuccess(result)
    }
}
