package app.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import pub.gll.mvi.UiEvent
import pub.gll.mvi.UiState

abstract class MviViewModel<S : UiState>(initialState: S) : ViewModel(), MviStore {
    /**
     * The store gets viewModelScope, so work it launches there is cancelled when the ViewModel is
     * cleared.
     */
    private val holder = LazyStateHolder(initialState, viewModelScope)

    override fun stateFlow() = holder.value.stateFlow()

    override fun setState(action: (UiState) -> UiState) = holder.value.setState(action)

    override fun sendEvent(event: UiEvent) = holder.value.sendEvent(event)

    override fun effectFlow() = holder.value.effectFlow()

    /**
     * The store's state typed as this view model's state class; the store only ever holds states
     * made from initialState by the reducers below.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<S>
        get() = stateFlow() as StateFlow<S>

    val currentState: S
        get() = uiState.value

    @Suppress("UNCHECKED_CAST")
    fun updateState(reducer: (S) -> S) = setState { reducer(it as S) }

    fun dispatchAction(reducer: S.() -> S) = updateState(reducer)
}
