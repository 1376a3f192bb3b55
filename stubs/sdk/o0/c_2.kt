// Stands in for the lazy-layout "await first layout" request of the older Compose foundation that
// io/ktor/client/engine/cio/f_2.kt kind 17 was shrunk from (foundation 1.12.1 has no such class):
// the handle that is disposed when the layout arrives.
package o0

import kotlinx.coroutines.DisposableHandle

class c_2 {
    @JvmField var a: DisposableHandle? = null
}
