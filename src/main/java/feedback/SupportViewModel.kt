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

/**
 * The feedback screen: loads the user's feedback list (cartoon/couple_back/list) and sends new
 * feedback (cartoon/couple_back), then reloads the list.
 */
class SupportViewModel(private val api: ComicApi) : MviViewModel<FeedbackUiState>(FeedbackUiState()) {

    private val _sideEffects = MutableSharedFlow<SupportSideEffect>(extraBufferCapacity = 1)
    val sideEffects: SharedFlow<SupportSideEffect> = _sideEffects

    /** Loading while a request runs, for the page's loading dialog. */
    val pageState = MutableStateFlow<Page.PageState>(Page.Success(false))

    init {
        loadFeedback()
    }

    fun onDescriptionChange(text: String) {
        dispatchAction { copy(description = text) }
    }

    fun submit() {
        val text = currentState.description
        viewModelScope.launch {
            pageState.value = Page.Loading
            try {
                val result = api.fetchUserAccount(text)
                if (result.code == 200) {
                    dispatchAction { copy(description = "") }
                    _sideEffects.emit(SupportSideEffect.ShowMessage("Submitted successfully"))
                    pageState.value = Page.Success(false)
                    loadFeedback()
                } else {
                    pageState.value = Page.Error()
                }
            } catch (e: CancellationException) {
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
                    dispatchAction { copy(feedbackList = result.data) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _sideEffects.emit(SupportSideEffect.ShowMessage(e.message ?: "Load failed"))
            }
        }
    }
}
