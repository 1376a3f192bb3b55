/*
 * Presents an MVI store as a Lazy: the ResultCollector is built during construction from the
 * initial state and parent scope, value returns it, and isInitialized then reports true.
 */
package app.mvi

import kotlinx.coroutines.CoroutineScope
import pub.gll.mvi.UiState
import app.coroutines.ResultCollector

class LazyStateHolder(initialState: UiState, parentScope: CoroutineScope) : Lazy<MviStore> {
    private var lazyValue: ResultCollector? = null

    // The store is created as soon as the holder is constructed.
    private val state: MviStore =
        lazyValue ?: ResultCollector(initialState, parentScope).also {
            lazyValue = it
        }

    override val value: MviStore
        get() = state

    override fun isInitialized(): Boolean {
        return lazyValue != null
    }
}
