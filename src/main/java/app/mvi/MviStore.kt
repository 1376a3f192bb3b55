package app.mvi

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import pub.gll.mvi.UiEvent
import pub.gll.mvi.UiState

/**
 * A screen's store: the current state as a StateFlow, state changes as reducers, and one-shot
 * events for the screen.
 */
interface MviStore {
    fun stateFlow(): StateFlow<UiState>

    fun setState(action: (UiState) -> UiState)

    fun sendEvent(event: UiEvent)

    fun effectFlow(): SharedFlow<UiEvent>
}
