// Stand-in for compose-foundation's ContentInViewNode in the shape app.sync2.TransferCoroutine's scrolling body
// reads (its request queue, scrolling logic and flags are private in the served artifact). The app never runs it.
package g0

import androidx.compose.ui.geometry.Rect
import app.coroutine3.x3_2

class e0_2 {
    val b: x3_2 = x3_2()
    val f: Requests = Requests()
    val e: () -> Any? = { null }
    var g: Boolean = false
    var i: Boolean = false

    class Requests {
        val b: Any? = null

        fun F() {
        }

        fun m(cause: Throwable?) {
        }
    }

    companion object {
        /** isMaxVisible of bounds (app/dispatch/TaskDispatcher kind 3): this stand-in counts them visible. */
        @JvmStatic
        fun u0(node: e0_2, bounds: Rect, a: Long, b: Long, mask: Int): Boolean = true

        /** calculateScrollDelta (app/dispatch/TaskDispatcher kind 3): this stand-in has nothing to scroll. */
        @JvmStatic
        fun t0(node: e0_2, state: z_2, size: Long): Float = 0f
    }
}
