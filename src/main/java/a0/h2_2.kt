@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a0

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State as f3_2

private typealias l2_2 = Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
private typealias j2_2 = Transition.Segment<Any?>
private typealias e0_2 = FiniteAnimationSpec<Any?>

/**
 * The mapper result must be an e0_2 or update throws ClassCastException.
 */
class h2_2(
    val store: i2_2,
    val state: l2_2,
    var mapper: (j2_2) -> Any?,
    var selector: (Any?) -> Any?,
) : f3_2<Any?> {

    /**
     * Every read runs update with the store's current value before returning state.value.
     */
    override val value: Any?
        get() {
            val current = store.c.segment
            update(current)
            return state.value
        }

    fun update(j2Like: j2_2) {
        val storedVal = selector(j2Like.targetState)
        // When store.c.isSeeking, both the selected initialState and targetState are passed. Otherwise only targetState
        // is passed.
        if (store.c.isSeeking) {
            state.updateInitialAndTargetValue(selector(j2Like.initialState), storedVal, mapper(j2Like) as e0_2)
        } else {
            state.updateTargetValue(storedVal, mapper(j2Like) as e0_2)
        }
    }
}
