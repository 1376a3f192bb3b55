// Stands in for the lazy-layout "await first layout" node of the older Compose foundation that
// io/ktor/client/engine/cio/f_2.kt kind 17 was shrunk from (foundation 1.12.1 has no such class):
// the continuation resumed once the first layout has happened.
package o0

import kotlin.coroutines.Continuation

class d_2 {
    @JvmField var b: Continuation<Unit>? = null
}
