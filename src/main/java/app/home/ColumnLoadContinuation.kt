/*
 * loadColumnFromStore watches the home data under homeDataKey, skipping repeated values and
 * cancelling an unfinished onHomeCacheLoaded when newer data arrives; both save functions write
 * the same literal under that key.
 */
package app.home

import app.data.DataStoreUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun HomeViewModel.loadColumnFromStore() {
    DataStoreUtils.getData("", homeDataKey).distinctUntilChanged().collectLatest { cached ->
        onHomeCacheLoaded(cached)
    }
}

internal suspend fun HomeViewModel.saveColumnToStore() {
    DataStoreUtils.putData(homeDataKey, "")
}

internal suspend fun HomeViewModel.saveColumnKeyToStore() {
    DataStoreUtils.putData(homeDataKey, "")
}
