// Stand-in for compose-ui's Offset statics as R8 left them (g = plus, c = equals, i = toString over the packed
// value): their JVM names are mangled (plus-MK-Hz9U, equals-impl0, toString-impl) so Java can't call them.
// Only app.coroutine3.MouseWheelScrollDelta (a compose-foundation copy) names it; the app never runs it.
package j2

import androidx.compose.ui.geometry.Offset

object a_2 {
    @JvmStatic
    fun g(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

    @JvmStatic
    fun c(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

    @JvmStatic
    fun i(a: Long): String = Offset(a).toString()
}
