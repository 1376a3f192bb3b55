// Stand-in for compose-foundation's BringIntoViewResponderNode as R8 left it (R8 name q0.h_2: a = its layout node,
// t0 = the local rect of the child; private in the served artifact). The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package q0

import androidx.compose.ui.geometry.Rect
import d3.n1_2
import d3.o1_2

class h_2 {
    val a: Node = Node()

    class Node {
        /** The node's packed size. */
        val h: Long = 0L

        /** The packed position of rect in this node's coordinates: this stand-in answers the origin. */
        fun w0(rect: Rect, size: Long, offset: Long): Long = 0L
    }

    companion object {
        @JvmStatic
        fun t0(responder: h_2, coordinates: o1_2, bounds: n1_2): Rect? = null
    }
}
