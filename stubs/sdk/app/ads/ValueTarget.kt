// Stand-in for an unidentified compose library type and the suspend step that hands it the latest value
// (R8 names app.ads.ValueTarget and emitValue; no served class can be named for them): only what
// app.ads.StateCoroutine.collectAndEmit calls. The app never runs it; nothing is emitted.
package app.ads

import androidx.compose.runtime.State

class ValueTarget

@Suppress("UNUSED_PARAMETER")
suspend fun emitValue(value: Any?, target: ValueTarget, first: State<*>, second: State<*>) {
}
