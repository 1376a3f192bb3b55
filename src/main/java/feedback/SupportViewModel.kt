/*
 * Drives the feedback screen on MviViewModel with FeedbackUiState. On creation it starts
 * CoroutineTask kind 18 and a first loadFeedback. onDescriptionChange folds typed text into state
 * through ActionDispatcher kind 8. submit sends the current description, then on success clears
 * it, calls LambdaDispatcher 15 and reloads. pageState and sideEffects report progress and errors
 * to the page. Both network paths rethrow cancellation, so clearing viewModelScope does not turn
 * into an error message.
 */
package feedback

import androidx.lifecycle.viewModelScope
import app.api.ComicApi
import app.common.Page
import app.mvi.MviViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.ads.CoroutineTask
import app.dispatch2.LambdaDispatcher
import app.startup.ActionDispatcher
import pub.gll.mvi.UiState

/**
 * The feedback screen: loads the user's feedback list (cartoon/couple_back/list) and sends new
 * feedback (cartoon/couple_back), then reloads the list.
 */
class SupportViewModel(private val api: ComicApi) : MviViewModel<FeedbackUiState>(FeedbackUiState()) {

    /**
     * With no collector an emitted message is dropped. With a collector, one message can wait in
     * the buffer while the collector is busy.
     */
    private val _sideEffects = MutableSharedFlow<SupportSideEffect>(extraBufferCapacity = 1)
    val sideEffects: SharedFlow<SupportSideEffect> = _sideEffects

    /** Loading while a request runs, for the page's loading dialog. */
    val pageState = MutableStateFlow<Page.PageState>(Page.Success(false))

    init {
        // The list shows the copy cached in DataStore ("readMangaFeedbackList", CoroutineTask kind
        // 18 -> r_2 kind 17 -> ActionDispatcher kind 9) and the server's list refreshes that copy.
        viewModelScope.launch { CoroutineTask<Any?>(this@SupportViewModel, null, 18).invoke(null) }
        // Launched right after the task above; neither waits for the other, so either may update
        // the list first.
        loadFeedback()
    }

    fun onDescriptionChange(text: String) {
        setState(ActionDispatcher(text, 8) as (UiState) -> UiState)
    }

    fun submit() {
        // Read before launching, so edits typed while the request runs are not sent with it.
        val text = currentState.description
        viewModelScope.launch {
            pageState.value = Page.Loading
            try {
                val result = api.fetchUserAccount(text)
                if (result.code == 200) {
                    // The input is cleared only on code 200.
                    dispatchAction { copy(content = "") }
                    LambdaDispatcher(15).invoke(Unit)
                    pageState.value = Page.Success(false)
                    loadFeedback()
                } else {
                    // Any other code leaves the text in place so it can be sent again; no message
                    // is emitted on this path.
                    pageState.value = Page.Error()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends normally instead of showing
                // "Submit failed".
                throw e
            } catch (e: Exception) {
                pageState.value = Page.Error(e)
                _sideEffects.emit(SupportSideEffect.ShowMessage(e.message ?: "Submit failed"))
            }
        }
    }

    private fun loadFeedback() {
        viewModelScope.launch {
            try {
                val result = api.fetchFeedbackList()
                if (result.code == 200) {
                    // Null data hands on an empty list. A non-200 code changes nothing, so the
                    // list keeps the copy it already shows.
                    LambdaDispatcher(16).invoke(result.data ?: emptyList<Any?>())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Load failures only emit a message; pageState is not touched, because this load
                // never set it to Loading.
                _sideEffects.emit(SupportSideEffect.ShowMessage(e.message ?: "Load failed"))
            }
        }
    }
}
