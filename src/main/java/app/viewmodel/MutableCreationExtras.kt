package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras.Key

class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {

    constructor() : this(EmptyCreationExtras)

    /**
     * Copies the entries of initialExtras once. Later changes to either map do not show up in the
     * other.
     */
    init {
        extrasMap += initialExtras.extrasMap
    }

    public override fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST") // we only `set` with <T>, aka the same type
        return extrasMap[key] as T?
    }

    /**
     * Associates [t] with a given [key].
     *
     * @param key the key with which the [t] will be accessible
     * @param t the element to associate with the given [key]
     */
    operator fun <T> set(key: Key<T>, t: T) {
        // Replaces any value stored earlier under the same key.
        extrasMap[key] = t
    }
}
