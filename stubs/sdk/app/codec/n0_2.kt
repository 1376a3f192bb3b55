// Stand-in for compose-ui-text's TextRange statics over the packed range as R8 left them (d = collapsed,
// g = min, f = max; unidentified under this name, the served TextRange has them as mangled members).
// Only app.sync2.StateCoroutine names it; the app never runs it.
package app.codec

object n0_2 {
    fun d(range: Long): Boolean = start(range) == end(range)

    fun g(range: Long): Int = minOf(start(range), end(range))

    fun f(range: Long): Int = maxOf(start(range), end(range))

    private fun start(range: Long): Int = (range shr 32).toInt()

    private fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
}
