package countdown

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The countdown that app.ads.CoroutineTask kind 16 works on: it logs under [tag], waits [seconds]
 * and then finishes the countdown through [update]. Nothing in the app creates it yet.
 */
class CountdownViewModel(val tag: String, val seconds: Int) : ViewModel() {

    /** Starts with the whole countdown remaining. */
    private val state = MutableStateFlow(CountdownState(seconds))

    fun uiState(): StateFlow<CountdownState> = state

    /** Applies a state reducer given as a plain function (reducer.StateReducer and the like). */
    fun update(reducer: (Any?) -> Any?) {
        state.value = reducer(state.value) as CountdownState
    }
}
