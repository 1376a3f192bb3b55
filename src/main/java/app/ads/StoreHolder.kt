/*
 * Lazily builds one DerivedValueHolder around a transition animation state and caches it in
 * Compose mutable state. The animation is registered with the AnimatableState only when the holder
 * is created. Every getOrCreate call then installs the latest mapper and selector and updates the
 * holder with the current segment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter

/** The value converter of the deferred animation (compose-animation-core). */
private typealias AnimationSpec = TwoWayConverter<Any?, AnimationVector>

class StoreHolder(
    private val scope: AnimatableState,
    private val config: AnimationSpec,
    private val dest: String
) {

    private val cachedValue: MutableState<DerivedValueHolder?> =
        mutableStateOf<DerivedValueHolder?>(null)

    /**
     * Returns the cached holder, creating it on first use, then refreshes its [mapper] and [selector].
     */
    fun getOrCreate(
        mapper: (Any) -> Any,
        selector: (Any) -> Any
    ): DerivedValueHolder {
        return cachedValue.value.let {
            if (it == null) {
                // The initial and current values are both selected from the same currentState.
                val initial = selector.invoke(scope.currentState as Any)
                val current = selector.invoke(scope.currentState as Any)
                val vector = config.convertToVector.invoke(current)
                // The converted vector is reset before it seeds the animation state.
                vector.reset()
                val animationState = scope.TransitionAnimationState(initial, vector, config, dest)
                DerivedValueHolder(this, animationState, mapper, selector).also {
                    cachedValue.value = it
                    scope.addAnimation(animationState)
                }
            } else it
        }.also {
            // The lambdas are replaced before update, so update uses the ones from this call.
            it.selector = selector
            it.mapper = mapper
            it.update(scope.segment)
        }
    }
}
