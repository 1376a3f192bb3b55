/*
 * Pairs a key string with a snapshot of string extras, for use as a key compared by value. The
 * snapshot is taken with toMap, so later edits to the caller's map cannot change this key's hash
 * while it sits in a table.
 */
package app.analytics



class ExtrasKey(val key: String, extras: Map<String, String>) {
    val extras: Map<String, String> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtrasKey) return false
        return this.key == other.key && this.extras == other.extras
    }

    /**
     * A map's hash is the sum of its entry hashes, so the same pairs in any insertion order give
     * the same hash.
     */
    override fun hashCode(): Int {
        return 31 * this.key.hashCode() + this.extras.hashCode()
    }

    override fun toString(): String {
        return "Key(key=${this.key}, extras=${this.extras})"
    }
}
