package app.dialog

import app.animation.animate
import app.coroutine3.DeltaTransform
import app.mutator.Mutator
import app.reader.ReadingEvent
import app.reader.ReadingViewModel
import app.semantics.SemanticsStore
import app.util2.NavigationHelper
import kotlinx.coroutines.delay

internal suspend fun DeltaTransform.dismissAnimation(myInteractionSource: SemanticsStore, index: Int) {
    // Animation scope bound to this receiver and the given store
    val animationScope = DismissAnimationScope(this, myInteractionSource)
    val density = myInteractionSource.value.density
    animate(animationScope, index, 100, density)
}

/**
 * A starting value of 3 sends the event after about three seconds.
 */
internal suspend fun countDown(counter: Mutator, index: Int, viewModel: ReadingViewModel) {
    while (counter.value > 0) {
        // suspension point (might be suspended here for a while)
        delay(1000L)

        counter.value--

        if(counter.value == 0) {
            NavigationHelper.logInfo("$index count down onDismiss", "ShowIgnoreDialog")
            viewModel.handleEvent(ReadingEvent.IgnoreDismissed())
        }
    }
}
