// Stand-in for an unidentified compose-foundation gesture state (R8-renamed library internal whose suspend
// steps over a PointerInputScope app.comic.pipeline.RefreshJob runs); no served artifact has it under this
// name. Only that library copy names it; the app never runs it.
package app.sync2

import androidx.compose.ui.input.pointer.PointerInputScope

class ScrollController {
    suspend fun handle(scope: PointerInputScope) {
    }

    companion object {
        @JvmStatic
        suspend fun process(controller: ScrollController, scope: PointerInputScope) {
        }
    }
}
