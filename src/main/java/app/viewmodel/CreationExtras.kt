package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * A class to store data needed to initialize a ViewModel in the factory's `create` method.
 */
abstract class CreationExtras internal constructor() {

    /**
     * Returns an element associated with the given key.
     *
     * @param key the key of the element to return.
     * @return An element associated with the given key, or null otherwise.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    internal val extrasMap: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Equality looks only at the stored entries, so instances of different subclasses holding the
     * same map are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is CreationExtras && extrasMap == other.extrasMap
    }

    /**
     * Hashes the same map that equals compares, so hashing agrees with equality.
     */
    override fun hashCode(): Int {
        return extrasMap.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extrasMap)"
    }
}
