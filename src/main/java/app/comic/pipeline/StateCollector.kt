/*
 * Turns values read through a dispatcher built from the node and a counter starting at 1 into a
 * snapshot flow; collectLatest cancels the handling of a value when a newer one arrives.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.comic.pipeline

import app.ads.ActionDispatcher
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode as ScrollHost
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

suspend fun StateCollector(state: ScrollHost) {
   val counter = Ref.IntRef()
   counter.element = 1
   snapshotFlow(
         ActionDispatcher(
            11, state, counter
         )
      ).collectLatest(
      CollectStateAction(state, null)
   )
}
