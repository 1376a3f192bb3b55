// Stands in for an unidentified library's controller host (guess media3), read by
// app/coroutine/SwitchContinuation.kt kind 10; no served artifact has it. Library code only: the app
// never runs it.
package app.host

import app.player.DeferredController
import app.player.PlayerController

class ControllerHost {
    var controller: PlayerController = DeferredController()
}
