package app.ads

import app.elevation.ActionRequest
import app.frame.ComposeUpdater
import app.interaction.FocusEvent
import app.interaction.HoverEnterEvent
import app.interaction.InteractionEvent
import app.interaction.PressEvent
import app.motion.MotionHolder
import app.navigation.NavEntryHolder
import app.ads.ColorAnimationValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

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
                    ComposeUpdater.frameClock(coroutineContext).awaitFrame(frameCallback)
                }
            }
            // Animates to the new value unless it is already the current one
            1 -> {
                val controller = target as AnimatedValue
                val typedValue = controller.state.value as ColorAnimationValue
                if (!ColorAnimationValue.valuesEqual(typedValue.value, value)) {
                    val lastInteraction = when {
                        ColorAnimationValue.valuesEqual(typedValue.value, 0.0f) -> PressEvent(0L)
                        ColorAnimationValue.valuesEqual(typedValue.value, 0.0f) -> HoverEnterEvent()
                        ColorAnimationValue.valuesEqual(typedValue.value, 0.0f) -> FocusEvent()
                        else -> null
                    }
                    ActionRequest.animate(controller, value, lastInteraction, argument as InteractionEvent)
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
                    controller.seek(value, controller.currentState.value)
                }
                if (value.toDouble() == 0.0) {
                    val currentScreen = argument as NavEntryHolder
                    val lastScreen = controller.transition
                    // This mutates only when a transition exists and the target or current state
                    // differs from the screen. The work runs under the controller's mutex.
                    if (lastScreen != null && (controller.targetState.value != currentScreen || controller.currentState.value != currentScreen)) {
                        MutexSupport.mutate(controller.mutex, SeekStateBlock(controller, currentScreen, lastScreen, null))
                    }
                }
            }
        }
    }
}
