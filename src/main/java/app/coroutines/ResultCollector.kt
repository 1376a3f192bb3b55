package app.coroutines

import app.mvi.MviStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pub.gll.mvi.UiEvent
import pub.gll.mvi.UiState

/**
 * The MVI store behind MviViewModel: state in a MutableStateFlow, events emitted into uiEvents
 * from coroutines of the given scope, so they end with it.
 */
class ResultCollector(initialState: UiState, private val scope: CoroutineScope) : MviStore {
    val uiStates = MutableStateFlow(initialState)

    val uiEvents = MutableSharedFlow<UiEvent>()

    override fun stateFlow(): StateFlow<UiState> = uiStates.asStateFlow()

    override fun setState(action: (UiState) -> UiState) {
        uiStates.update(action)
    }

    override fun sendEvent(event: UiEvent) {
        scope.launch { uiEvents.emit(event) }
    }

    override fun effectFlow(): SharedFlow<UiEvent> = uiEvents.asSharedFlow()
}
