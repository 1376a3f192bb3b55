// Stand-in for compose-foundation's scrolling logic as ContentInViewNode holds it (f = scroll(priority, block);
// unidentified library internal, no served artifact has it under this name). Only app.sync2.TransferCoroutine
// names it; the app never runs it.
package app.coroutine3

import androidx.compose.foundation.MutatePriority

class x3_2 {
    suspend fun f(priority: MutatePriority, block: Any?) {
    }
}
