package app.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs mAction in viewModelScope and hands any failure other than cancellation to onError instead
 * of letting it propagate.
 */
fun ViewModel.launchWithErrorHandler(mAction: suspend () -> Any?, onError: (Throwable) -> Unit): Job =
    viewModelScope.launch {
        try {
            mAction()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
        }
    }
