// Stand-in for compose-runtime's SlotReader (R8 name p1.u2_2: t = current group, c = anchor index, a = reposition;
// the R8 shape differs from the served runtime's gap-buffer SlotReader). The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package p1

class u2_2 {
    @JvmField var t: Int = 0

    fun c(anchor: a_2): Int = 0

    fun a(index: Int) {
    }
}
