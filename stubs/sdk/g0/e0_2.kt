// Stand-in for compose-foundation's ContentInViewNode in the shape app.sync2.TransferCoroutine's scrolling body
// reads (its request queue, scrolling logic and flags are private in the served artifact). The app never runs it.
package g0

import app.coroutine3.x3_2

class e0_2 {
    val b: x3_2 = x3_2()
    val f: Requests = Requests()
    var g: Boolean = false
    var i: Boolean = false

    class Requests {
        fun F() {
        }

        fun m(cause: Throwable?) {
        }
    }
}
