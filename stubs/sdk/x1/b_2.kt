// Stand-in for a compose-runtime internal (R8 name x1.b_2, a() = its check before the counter is changed),
// unidentified in the served runtime. The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package x1

class b_2 {
    fun a() {
    }
}
