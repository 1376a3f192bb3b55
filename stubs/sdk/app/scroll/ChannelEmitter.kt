// Stand-in for an unidentified library internal: the auto-scroll owner that app/main/MainFlowCollector.kt
// kind 11 stops unless its controller is in the Batcher state. No app code has an auto-scroll of
// this shape; the app never runs that kind.
package app.scroll

/** The controller state in which auto-scroll keeps running. */
object Batcher

/** Reports the state it is in. */
fun interface ScrollController {
    fun currentState(): Any?
}

open class ChannelEmitter(val controller: ScrollController) {
    var autoScrolling: Boolean = true

    /** Stops the auto-scroll; [immediately] false would let a running step finish. */
    open fun stopAutoScroll(immediately: Boolean) {
        autoScrolling = false
    }
}
