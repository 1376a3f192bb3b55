// Stands in for an unidentified library's event collector (guess media3: forwards controller events
// to the host), built by app/coroutine/SwitchContinuation.kt kind 10 as EventCollector(7, host,
// binding); no served artifact has it. Library code only: the app never runs it.
package app.collect

import app.host.ControllerHost
import app.player.ControllerBinding
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(val kind: Int, val host: ControllerHost, val binding: ControllerBinding) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
