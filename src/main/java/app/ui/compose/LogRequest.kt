package app.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.SuspendTask
import app.api.ComicApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ud.FeedRepository

/**
 * Search view model built by ServiceDefinition 18 (also named sd.g_2 by MultiActionLambda 11);
 * FeedbackLambda reads [repository]. State changes are reducers over its UiState2.
 */
class LogRequest(val api: ComicApi, val repository: FeedRepository) : ViewModel() {

    private val state = MutableStateFlow(UiState2())
    val uiState: StateFlow<UiState2> = state.asStateFlow()

    /** Applies a state reducer such as ActionDispatcher(text, 17) (the typed search text). */
    fun dispatch(reducer: (Any?) -> Any?) = submit(reducer)

    /** Replaces the state with what [reducer] makes of the current one. */
    fun submit(reducer: (Any?) -> Any?) {
        state.update { reducer(it) as UiState2 }
    }

    /**
     * Searches [text]: the repository keeps it as the keyword, then app.ads2.SuspendTask kind 11
     * puts a new pager over it into the state (FeedbackLambda kind 1).
     */
    fun search(text: String) {
        repository.keyword = text
        viewModelScope.launch(block = SuspendTask(this, null, 11) as suspend CoroutineScope.() -> Unit)
    }
}
