// Stand-in for compose-runtime's stack-trace builder (R8 name c2.c_2.a = build the trace of a reader's group); the
// served runtime's ComposeStackTraceBuilder takes other arguments. The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package c2

import p1.u2_2

object c_2 {
    @JvmStatic
    fun a(reader: u2_2, data: Any?, group: Int, offset: Int?): List<Any?> = emptyList()
}
