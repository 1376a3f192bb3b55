/*
 * Clears the stored user info, then fetches fresh user info in the background and keeps its data
 * on the manager. run returns without waiting for the fetch.
 */
package app.tasks2

import app.data.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 启动时同步用户信息：先清空本地缓存的用户信息，再在 [UserInfoManager.scope] 中于 IO 线程重新拉取并写回。
 */
class StartupSyncTask(private val manager: UserInfoManager) {
    suspend fun run() {
        // 清空本地缓存的用户信息
        DataStoreUtils.putData("USER_INFO", value = "")
        // The fetch is launched, not awaited. It runs on IO, and catch drops any failure, which
        // leaves manager.userInfo unchanged and the stored value empty.
        manager.scope.launch {
            // 在 IO 线程拉取最新用户信息并写回本地状态
            // The fetch is SuspendActionRunner kind 0 (api.fetchUserInfoDefault), called directly.
            flow { emit(manager.api.fetchUserInfoDefault()) }
                .flowOn(Dispatchers.IO)
                .map { userInfo2 -> manager.userInfo = userInfo2.data; userInfo2 }
                .catch { }
                .collect()
        }
    }
}
