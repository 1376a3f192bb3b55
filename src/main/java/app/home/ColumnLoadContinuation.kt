package app.home

import app.data.DataStoreUtils
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeViewModel.loadColumnFromStore() {
    // collectLatest cancels an unfinished onHomeCacheLoaded call when a newer cached value
    // arrives.
    tq.o.n(DataStoreUtils.getData("", homeDataKey)).collectLatest { cached ->
        onHomeCacheLoaded(cached)
    }
}

internal suspend fun HomeViewModel.saveColumnToStore() {
    DataStoreUtils.putData(homeDataKey, "")
}

internal suspend fun HomeViewModel.saveColumnKeyToStore() {
    DataStoreUtils.putData(homeDataKey, "")
}
