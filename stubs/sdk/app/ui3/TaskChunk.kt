// Stand-in for activity-compose's OnBackInstance (the predictive-back gesture holding the progress
// channel), removed from the served activity-compose 1.13. Only the library copy
// app.ui3.ProgressCollector names it; the app never runs it.
package app.ui3

import kotlinx.coroutines.channels.Channel

internal class TaskChunk {
    val taskGroup: Any? = Channel<Any?>(Channel.BUFFERED)
}
