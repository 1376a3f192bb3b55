package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.ads2.SuspendTask
import app.api.ComicApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ud.FeedRepository

/**
 * The search view model under the name Koin registers (ServiceDefinition 18) and the compiled
 * search screen (FeedbackBoxComposable) uses; FeedbackLambda reads [repository].
 */
class LogRequest(val api: ComicApi, val repository: FeedRepository) : SearchViewModel(api) {

    /** Applies a state reducer such as ActionDispatcher(text, 17) (the typed search text). */
    fun dispatch(reducer: (Any?) -> Any?) = submit(reducer)

    /** Replaces the state with what [reducer] makes of the current one. */
    fun submit(reducer: (Any?) -> Any?) {
        state.update { reducer(it) as UiState2 }
    }

    /**
     * Searches [text] (the compiled screen's call, MultiActionLambda 11's sd.g_2.i): the
     * repository keeps it as the keyword, then app.ads2.SuspendTask kind 11 puts a new pager over
     * it into the state (FeedbackLambda kind 1).
     */
    fun search(text: String) {
        repository.keyword = text
        viewModelScope.launch(block = SuspendTask(this, null, 11) as suspend CoroutineScope.() -> Unit)
    }
}
