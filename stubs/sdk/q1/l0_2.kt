// Stand-in for compose-runtime's composition source-information holder (R8 name q1.l0_2: g = the stack trace frames
// for a group key), not in that shape in the served runtime. The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package q1

class l0_2 {
    fun g(groupKey: Int?): List<Any?> = emptyList()
}
