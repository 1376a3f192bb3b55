package app.tasks2

import app.ads.l1

import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import com.facebook.appevents.n

import app.data.DataStoreUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import app.api.ComicApi

import sb.AnalyticsLogger

import wb.JsonUtils

class UserInfoManager(val api: ComicApi) {
    var userInfo: ReadMangaUserInfo? = null
    /**
     * SupervisorJob keeps one failed load or save from cancelling the scope and its other
     * coroutines.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Stored user info, parsed and cached in userInfo on each update
    val userInfoFlow: StateFlow<ReadMangaUserInfo?> =
        TransformFlow(DataStoreUtils.getData("", "USER_INFO"), this, 0).distinctUntilChanged()
            .stateIn(scope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * This returns at once, and userInfo is set later on the IO dispatcher.
     */
    fun loadUserInfo() {
        scope.launch(Dispatchers.IO) {
            loadUserInfo2()
        }
    }

    /** Clears the stored user info and fetches it anew (StartupSyncTask); ApiErrorInterceptor calls it on code 100002. */
    fun launchRefresh() {
        scope.launch { StartupSyncTask(this@UserInfoManager).run() }
    }

    suspend fun loadUserInfo2() {
        val json = DataStoreUtils.getData("", "USER_INFO").first()
        // An empty stored string means nothing to parse. Parse errors are swallowed and leave
        // userInfo unchanged.
        if (json.length > 0) {
            runCatching {
                userInfo = JsonUtils.fromJson(ReadMangaUserInfo::class.java, json)
            }
        }
    }

    fun updateUserInfo(readMangaUserInfo: ReadMangaUserInfo) {
        // The login event fires only for a non-zero userId, but setUserId always runs, even with
        // "0".
        if (readMangaUserInfo.userId != 0) {
            n.F("login", null)
        }
        val userId = readMangaUserInfo.userId.toString()
        AnalyticsLogger.firebaseManager.setUserId(userId)
        // This runs asynchronously on IO and the method returns before it finishes.
        scope.launch(Dispatchers.IO, block = l1(readMangaUserInfo, null, 8) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Forgets the signed-in user after a log out or an account deletion: the cache and the stored
     * "USER_INFO" are emptied, so requests go out without user_id and token again.
     */
    suspend fun clearUserInfo() {
        userInfo = null
        DataStoreUtils.putData("USER_INFO", "")
    }
}
