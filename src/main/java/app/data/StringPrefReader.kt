/*
 * Reads one string preference once from DataStoreUtils.dataStore, through StringPrefCollector.
 */
package app.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class StringPrefReader(
    private val key: String,
    private val defaultValue: String,
) {

    suspend fun read(): String {
        // This initial element is never returned: first either receives a snapshot, which the
        // collector writes, or throws.
        val result = Ref.ObjectRef<String>().apply {
            element = ""
        }

        DataStoreUtils.dataStore.data
            .first {
                StringPrefCollector(result, key, defaultValue).invoke(it)
            }

        return result.element
    }
}
