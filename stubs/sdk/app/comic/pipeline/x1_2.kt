// Stand-in for the compose-foundation text field state (unidentified library internal; no served artifact has
// it under this shape) whose value app.sync2.StateCoroutine reads: b() gives the text (c) and the packed
// selection (d). The app never runs it.
package app.comic.pipeline

class x1_2 {
    fun b(): Value = Value("", 0L)

    class Value(val c: CharSequence, val d: Long)
}
