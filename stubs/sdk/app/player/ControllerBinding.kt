// Stands in for an unidentified library's controller binding (guess media3 session: the real
// controller and its event flow), read by app/coroutine/SwitchContinuation.kt kind 10; no served
// artifact has it. Library code only: the app never runs it.
package app.player

import kotlinx.coroutines.flow.Flow

open class PlayerController {
    open fun resume() {}
    open fun pause() {}
}

/** The placeholder bound before the real controller; it only records the calls it got. */
class DeferredController : PlayerController() {
    var resumePending = false
    var pausePending = false
    override fun resume() { resumePending = true }
    override fun pause() { pausePending = true }
}

class ControllerBinding(val controller: PlayerController, val events: Flow<Any?>)
