// Stands in for coil3-compose's DeferredDispatchCoroutineDispatcher (coil3.compose.internal), which
// is private to its file in the served coil-compose and so can't be named from outside: the
// dispatcher whose "unconfined" use count ForwardingContext (a copy of coil's
// ForwardingCoroutineContext) resets. Nothing constructs one; only the type and the count are used.
package app.compose

import kotlinx.coroutines.CoroutineDispatcher

abstract class TrackingDispatcher : CoroutineDispatcher() {
    var useCount: Int = 0
}
