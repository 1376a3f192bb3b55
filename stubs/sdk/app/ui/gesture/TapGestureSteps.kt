// Stand-ins for compose-foundation's detectTapGestures steps as R8 left them (app.ui.gesture.repeatGestures =
// awaitEachGesture, handleGesture = the private per-gesture body of the served TapGestureDetector): only what
// app.ads.StateCoroutine.runBlocks calls. The app never runs it; the per-gesture body handles nothing here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER", "EXPOSED_PARAMETER_TYPE")

package app.ui.gesture

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

suspend fun repeatGestures(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
    scope.awaitEachGesture(block)
}

suspend fun AwaitPointerEventScope.handleGesture(
    scope: CoroutineScope,
    onPress: Function3<Any?, Any?, Any?, Any?>?,
    onDoubleTap: ((Any?) -> Unit)?,
    onLongPress: ((Any?) -> Unit)?,
    onTap: ((Any?) -> Unit)?,
    pressScope: PressGestureScopeImpl,
) {
}
