/*
 * Reads one double preference: the first data-store snapshot goes to a DoublePrefRead, which
 * writes into a holder whose value is then returned.
 */
package app.data

import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

class DoublePrefLoader(private val key: String, private val fallback: Double) {
    suspend fun load(): Double {
        val result = Ref.DoubleRef()
        val data = DataStoreUtils.dataStore.data
        val reader = DoublePrefRead(result, key, fallback)
        data.first { reader(it) }
        return result.element
    }
}
