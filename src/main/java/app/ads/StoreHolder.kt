package app.ads

import app.ui.ComposeUpdater
import app.ui.StateHolder

class StoreHolder(
    private val scope: AnimatableState,
    private val config: AnimationSpec,
    dest: String
) {

    private val cachedValue: StateHolder<DerivedValueHolder?> =
        ComposeUpdater.mutableStateOf<DerivedValueHolder?>(null)

    /**
     * Returns the cached holder, creating it on first use, then refreshes its [mapper] and [selector].
     */
    fun getOrCreate(
        mapper: (Any) -> Any,
        selector: (Any) -> Any
    ): DerivedValueHolder {
        return cachedValue.value.let {
            // Only the first call builds the holder from the current state and registers its
            // animation state with the scope; later calls reuse it.
            if (it == null) {
                val initial = selector.invoke(scope.state.current())
                val current = selector.invoke(scope.state.current())
                val vector = config.convert.invoke(current)
                vector.reset()
                val animationState = ScopedHolder(scope, initial, vector, config)
                DerivedValueHolder(this, animationState, mapper, selector).also {
                    cachedValue.value = it
                    scope.holders.add(animationState)
                }
            } else it
        }.also {
            // Replaced on every call so the refresh below uses the latest lambdas.
            it.selector = selector
            it.mapper = mapper
            it.update(scope.snapshot())
        }
    }
}
