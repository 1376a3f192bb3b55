package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * [CreationExtras] that are always empty.
 */
object EmptyCreationExtras : CreationExtras() {

    /**
     * Always null, since nothing is ever stored under any key.
     */
    override fun <T> get(key: Key<T>) = null
}
