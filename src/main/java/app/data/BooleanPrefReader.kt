/*
 * Reads one Boolean preference once from DataStoreUtils.dataStore.
 */
package app.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class BooleanPrefReader(
    private val key: String,
    private val defaultValue: Boolean,
) {

    suspend fun read(): Boolean {
        val result = Ref.BooleanRef()
        // The collector returns true, so first ends at the current snapshot, with the value left
        // in result.
        DataStoreUtils.dataStore.data
            .first {
                BooleanPrefCollector(result, key, defaultValue).invoke(it)
            }
        return result.element
    }
}
