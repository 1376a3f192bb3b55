// Stand-in for compose-foundation's throwIllegalStateException helper (R8 name j0.a_2.c). The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package j0

object a_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
