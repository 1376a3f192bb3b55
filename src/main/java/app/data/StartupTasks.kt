package app.data

import app.api.DeviceInfo
import app.splash2.Analytics
import app.usage.UsageTracker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

/**
 * Startup helpers that read, write or report single preference and analytics values.
 */
object StartupTasks {

    suspend fun saveDeviceId() {
        DataStoreUtils.getData("", "deviceId").collect { deviceId ->
            // An empty stored value leaves the one in memory unchanged.
            if (deviceId != "") DeviceInfo.deviceId = deviceId
        }
    }

    suspend fun saveOaid() {
        DataStoreUtils.getData("", "oaid").collect { oaid ->
            if (oaid != "") DeviceInfo.sessionKey = oaid
        }
    }

    suspend fun saveAppVersion() {
        DataStoreUtils.getData("", "APP_VERSION").collect { appVersion ->
            if (appVersion != "") DeviceInfo.versionName = appVersion
        }
    }

    suspend fun saveDarkPatternFlags(){
        val isDarkPattern: Boolean = DataStoreUtils.setData("is_dark_pattern", false) as Boolean
        DataStoreUtils.putDataAsync(false, "is_auto_dark_pattern")
        DataStoreUtils.putDataAsync(!isDarkPattern, "is_dark_pattern")
    }

    suspend fun sendHome() {
        Analytics.event("read_manga_main_nav").send("home")
    }

    suspend fun sendBookshelfTabs() {
        Analytics.event("read_manga_main_nav").send("bookshelf")
        // The bookshelf switch reports two events: the main nav value, then the bookshelf nav
        // index 1.
        Analytics.event("read_manga_bookshelf_nav").send(1)
    }

    suspend fun sendClassify() {
        Analytics.event("read_manga_main_nav").send("classify")
    }

    suspend fun sendLoginSheetShown() {
        Analytics.event("read_manga_show_login_sheet").send(true)
    }

    suspend fun sendLoginSheetHidden() {
        Analytics.event("read_manga_show_login_sheet").send(false)
    }

    suspend fun sendCollection() {
        Analytics.event("read_manga_collection").send("")
    }
    //保存广告收益
    suspend fun saveAdRevenueAll() = DataStoreUtils.setData("ad_revenue_all", 0.0)

    fun saveIgnoreAdFlag(isIgnoreAd: Int){
        val isIgnoreAdString = isIgnoreAd.toString()
        // Key and value share the number: 3 stores "3" under "IGNORE_AD_3".
        DataStoreUtils.putDataAsync(isIgnoreAdString, "IGNORE_AD_" + isIgnoreAdString)
    }

    suspend fun saveIsDebugUrl() = DataStoreUtils.setData("IS_DEBUG_URL", false)

    suspend fun saveDebugUrl() =
        //测试服地址
        DataStoreUtils.setData("DEBUG_URL", "http://staging.reader-app.example/")

    suspend fun sendNativeShow() {
        Analytics.event("read_manga_reading_native_show").send(false)
    }

    /**
     * 带间隔上报用户时长（每30秒）
     */
    suspend fun reportUseDuration() {
        // Never returns on its own; it stops only when the calling coroutine is cancelled during
        // the delay. The first report comes after 30 seconds, not at start.
        while (true) {
            delay(30000)
            com.facebook.appevents.n.F("use_duration") {}
            // Set after the event call, in milliseconds.
            UsageTracker.lastReportTime = System.currentTimeMillis()
        }
    }

    /** Task groups handed over by whoever starts them; awaitTaskGroup takes them in order. */
    val shouldBeTasks = Channel<Any?>(Channel.UNLIMITED)

    /**
     * Suspends until shouldBeTasks yields a value.
     */
    suspend fun awaitTaskGroup() = shouldBeTasks.receive()

    /**
     * The tasks above as the suspend lambdas the callers launch, `StartupTasks(2, null, kind)`
     * (arity 2, no continuation yet, then the kind of the merged lambda this object was split
     * from): 13 home tab, 14 bookshelf tab, 15 classify tab, 16 to 18 the device-info reads
     * DeviceInfo starts. Any other kind has no body here and throws.
     */
    operator fun invoke(arity: Int, continuation: Any?, kind: Int): suspend (Any?) -> Unit = {
        when (kind) {
            13 -> sendHome()
            14 -> sendBookshelfTabs()
            15 -> sendClassify()
            16 -> saveDeviceId()
            17 -> saveOaid()
            18 -> saveAppVersion()
            else -> throw IllegalArgumentException("StartupTasks kind $kind")
        }
    }

    /** Completed by ReadMangaMyApp once its start-up work (preferences store, Koin) is done. */
    val initComplete: CompletableDeferred<Unit> = CompletableDeferred()

    fun isIndexPositive(value: Int): Boolean {
        // Zero counts as not positive.
        return value > 0
    }
}
