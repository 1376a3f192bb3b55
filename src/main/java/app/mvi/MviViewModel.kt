package app.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pub.gll.mvi.UiEvent
import pub.gll.mvi.UiState

abstract class MviViewModel(initialState: UiState) : ViewModel(), MviStore {
    /**
     * The store gets viewModelScope, so work it launches there is cancelled when the ViewModel is
     * cleared.
     */
    private val holder = LazyStateHolder(initialState, viewModelScope)

    override fun stateFlow() = holder.value.stateFlow()

    override fun setState(action: (UiState) -> UiState) = holder.value.setState(action)

    override fun sendEvent(event: UiEvent) = holder.value.sendEvent(event)

    override fun effectFlow() = holder.value.effectFlow()
}
