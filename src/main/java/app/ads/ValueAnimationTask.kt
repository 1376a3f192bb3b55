@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.ads

import androidx.compose.material3.internal.animateElevation
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusEvent
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnterEvent
import androidx.compose.foundation.interaction.Interaction as InteractionEvent
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import app.motion.MotionHolder
import androidx.navigation.NavBackStackEntry as NavEntryHolder
import androidx.compose.ui.unit.Dp as ColorAnimationValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.geometry.Offset

/** compose-animation-core's AnimationSpec over values of any type. */
private typealias MotionSpec = AnimationSpec<Any?>

/**
 * Suspend body of one of four animation jobs.
 *
 * @param kind selects the body to run
 * @param value the target value or fraction the body works with
 * @param target the object the body works on
 * @param argument an extra argument of the body
 */
class ValueAnimationTask(
    val kind: Int,
    val value: Float,
    val target: Any?,
    val argument: Any?,
) {
    /** Runs the body selected by [kind]. */
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            // Steps the state once per frame while the scope is active
            0 -> {
                val state = argument as AnimatableState
                // The scale is read once and shared by every frame callback.
                val durationScale = MotionScale.scaleOf(scope.coroutineContext)
                // Each pass suspends until the next frame and then stops once the scope is
                // cancelled.
                while (scope.isActive) {
                    val frameCallback = CarouselLayoutLambda(durationScale, 0, state)
                    coroutineContext.monotonicFrameClock.withFrameNanos(frameCallback)
                }
            }
            // Animates to the new value unless it is already the current one
            1 -> {
                val controller = target as AnimatedValue
                val typedValue = controller.targetValue as ColorAnimationValue
                if (!ColorAnimationValue.valuesEqual(typedValue.value, value)) {
                    val lastInteraction = when {
                        ColorAnimationValue.valuesEqual(typedValue.value, 0.0f) -> PressEvent(Offset.Zero)
                        ColorAnimationValue.valuesEqual(typedValue.value, 0.0f) -> HoverEnterEvent()
                        ColorAnimationValue.valuesEqual(typedValue.value, 0.0f) -> FocusEvent()
                        else -> null
                    }
                    (controller as Animatable<ColorAnimationValue, *>).animateElevation(ColorAnimationValue(value), lastInteraction, argument as InteractionEvent)
                }
            }
            2 -> {
                val animated = (target as MotionHolder).animated as AnimatedValue
                // The target must be a MotionHolder whose animated value is an AnimatedValue, and
                // the argument must be a MotionSpec. Otherwise the casts throw.
                animated.animateTo(value, argument as MotionSpec)
            }
            else -> {
                val controller = target as ScrollController
                // A positive value seeks and keeps the current state, zero settles on the given
                // screen, and a negative value does nothing.
                if (value.toDouble() > 0.0) {
                    controller.seekTo(value, controller.currentState)
                }
                if (value.toDouble() == 0.0) {
                    val currentScreen = argument as NavEntryHolder
                    val lastScreen = controller.transition
                    // This mutates only when a transition exists and the target or current state
                    // differs from the screen. The work runs under the controller's mutex.
                    if (lastScreen != null && (controller.targetState != currentScreen || controller.currentState != currentScreen)) {
                        controller.snapTo(currentScreen)
                    }
                }
            }
        }
    }
}

/** Dp's equality on raw values, in the call's form above. */
private fun ColorAnimationValue.Companion.valuesEqual(a: Float, b: Float): Boolean = a == b
