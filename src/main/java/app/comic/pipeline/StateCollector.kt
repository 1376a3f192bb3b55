package app.comic.pipeline

import app.ads.ActionDispatcher
import app.flow.FlowOps
import app.ui3.ComposeUpdater
import kotlin.jvm.internal.Ref

suspend fun StateCollector(state: ScrollHost) {
   // The counter starts at 1 and is shared with the dispatcher read by the snapshot flow.
   val counter = Ref.IntRef()
   counter.element = 1
   FlowOps.collectEach(
      ComposeUpdater.snapshotFlow(
         ActionDispatcher(
            11, state, counter
         )
      ),
      CollectStateAction(state, null)
   )
}
