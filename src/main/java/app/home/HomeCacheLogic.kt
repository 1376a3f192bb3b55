package app.home

import app.data.DataStoreUtils
import app.util.JsonEncoder

/**
 * A new non-empty home list: it is shown and kept, as JSON, under the view model's cache key so
 * the next start can show it before the server answers (onHomeCacheLoaded reads it back).
 */
class FreezeLogic(
    private val newList: List<*>,
    private val uiModelZip: HomeViewModel,
) {
    suspend fun zip() {
        uiModelZip.updateList(newList)
        DataStoreUtils.putData(uiModelZip.homeDataKey, JsonEncoder.toJson(newList))
    }
}

/** No new list: the view model shows the home list cached under [processedKey], if any. */
class HomeSyncLogic(
    private val processedKey: String,
    private val uiModel: HomeViewModel,
) {
    suspend fun sync() {
        uiModel.onHomeCacheLoaded(DataStoreUtils.readStringData(processedKey, ""))
    }
}
