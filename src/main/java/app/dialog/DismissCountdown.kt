/*
 * Counts a shared integer state down once per second and, when it reaches zero, logs and sends an
 * ignore-dismissed event to the reading view model; a separate helper scrolls a lazy list to an
 * item from within an existing scroll scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dialog

import androidx.compose.foundation.lazy.layout.animateScrollToItem as animate
import androidx.compose.foundation.gestures.ScrollScope as DeltaTransform
import androidx.compose.foundation.lazy.LazyLayoutScrollScope as DismissAnimationScope
import androidx.compose.runtime.MutableIntState as Mutator
import app.reader.ReadingEvent
import app.reader.ReadingViewModel
import androidx.compose.foundation.lazy.LazyListState as SemanticsStore
import app.util2.NavigationHelper
import kotlinx.coroutines.delay

internal suspend fun DeltaTransform.dismissAnimation(myInteractionSource: SemanticsStore, index: Int) {
    // Animation scope bound to this receiver and the given store
    val animationScope = DismissAnimationScope(myInteractionSource, this)
    val density = myInteractionSource.density
    // Scrolls so that item index ends up at offset 0.
    animationScope.animate(index, 0, 100, density)
}

internal suspend fun countDown(counter: Mutator, index: Int, viewModel: ReadingViewModel) {
    // If the counter starts at zero or below, no event is sent; starting at 3, the event fires
    // after about three seconds.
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
