// Stand-in for compose-ui's IntSize statics as R8 left them (a = equals over the packed value): their JVM names are
// mangled (equals-impl0) so they can't be called by name. The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package a4

object l_2 {
    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b
}
