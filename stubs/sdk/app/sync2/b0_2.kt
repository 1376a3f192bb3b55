// Stand-in for the R8-merged compose-foundation node (clickable press tracking / text selection controller;
// unidentified library internal, no served artifact has it under this shape) that app.sync2's
// CollectCoroutine, StateCoroutine and TransferCoroutine read. The app never runs it.
package app.sync2

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.comic.pipeline.x1_2

class b0_2 {
    val a: x1_2 = x1_2()
    var e: Boolean = false
    val v: State<Any?> = mutableStateOf(false)
    var y: PressInteraction.Press? = null

    /** DisposeHandle kind 11 cancels f.a's job and clears l. */
    @JvmField
    val f: NodeRef = NodeRef()

    @JvmField
    var l: Any? = null

    class NodeRef {
        @JvmField
        var a: z0.j_2? = null
    }

    fun l(): Boolean = false

    fun e(value: Boolean) {
    }

    fun r() {
    }
}
