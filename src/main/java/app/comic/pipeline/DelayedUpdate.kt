/*
 * Scrolls a text field's scroll state by a whole-pixel amount and then, when asked, requests that
 * a given rectangle be brought into view.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.comic.pipeline

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode as ScrollHost
import androidx.compose.ui.geometry.Rect as RectBounds
import kotlin.math.ceil
import kotlin.math.floor

suspend fun DelayedUpdate(updateState: ScrollHost, target: Float, isSeekable: Boolean, seekTarget: RectBounds) {
   // rounds away from zero; NaN and infinities pass through unchanged
   val delta = if (!target.isNaN() && !target.isInfinite()) (if (target > 0f) ceil(target) else floor(target)) else target
   // For example, 2.3 scrolls by 3, -0.4 by -1 and 0 by 0; the bring-into-view request below
   // starts only after this suspending scroll has returned.
   updateState.scrollState.scrollBy(delta)
   if (isSeekable) {
      updateState.textLayoutState.bringIntoViewRequester.bringIntoView(seekTarget)
   }
}
