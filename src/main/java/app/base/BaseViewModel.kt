package app.base

import app.mvi.MviViewModel
import pub.gll.mvi.UiState

/**
 * A view model whose events are the app's merged state reducers (`(Any?) -> Any?` callables such as
 * androidx.compose.material3.bc_2): [sendEvent] applies one to the state.
 */
abstract class BaseViewModel(initialState: UiState) : MviViewModel<UiState>(initialState) {
    fun sendEvent(reducer: (Any?) -> Any?) = setState { reducer(it) as UiState }
}
