package app.comic.pipeline

import app.geometry.RectBounds
import app.scroll.ScrollActions
import kotlin.math.ceil
import kotlin.math.floor

suspend fun DelayedUpdate(updateState: ScrollHost, target: Float, isSeekable: Boolean, seekTarget: RectBounds) {
   // rounds away from zero; NaN and infinities pass through unchanged
   val delta = if (!target.isNaN() && !target.isInfinite()) (if (target > 0f) ceil(target) else floor(target)) else target
   // For example, 0.2 scrolls by 1 and -1.5 by -2, so a small nonzero target never becomes 0.
   ScrollActions.scrollBy(updateState.scrollState, delta)
   if (isSeekable) {
      updateState.controller.requester.bringIntoView(seekTarget)
   }
}
