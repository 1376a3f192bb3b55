// Stand-in for a compose-runtime internal (R8 name x1.c_2, c = its tagged counter: bits 27..30 a tag, the low bits a
// count), unidentified in the served runtime. The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package x1

import java.util.concurrent.atomic.AtomicInteger

class c_2 {
    @JvmField val c: AtomicInteger = AtomicInteger()
}
