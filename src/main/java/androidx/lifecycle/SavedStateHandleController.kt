/*
 * Ties a keyed SavedStateHandle to a lifecycle. p attaches it once and hands the key plus a value
 * from the handle to the registry. ON_DESTROY detaches it and clears the flag.
 */
package androidx.lifecycle

import e3.v1_2
import m9.d_2

class SavedStateHandleController(
    val key: String,
    val handle: SavedStateHandle
) : LifecycleEventObserver, AutoCloseable {

    /**
     * Attach flag: p sets it and ON_DESTROY clears it, so a second p throws only while still
     * attached.
     */
    var c = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            c = false
            source.lifecycle.removeObserver(this)
        }
    }

    fun p(lifecycle: Lifecycle, registry: d_2) {
        if (c) throw IllegalStateException("Already attached to lifecycleOwner")
        c = true
        lifecycle.addObserver(this)
        registry.c(key, handle.b.f as v1_2)
    }

    override fun close() = Unit
}
