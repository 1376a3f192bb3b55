package app.login

import app.mvi.MviViewModel
import pub.gll.mvi.UiState

/**
 * A reducer given as one of the merged `(Any?) -> Any?` callables (ActionDispatcher, bc_2 ...):
 * it gets the current state and returns the next one. Lambda reducers keep using the member
 * dispatchAction.
 */
fun MviViewModel<*>.dispatchAction(reducer: (Any?) -> Any?) {
    setState { reducer(it) as UiState }
}
