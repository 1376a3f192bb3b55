/*
 * Keeps a queue of ready ad controllers and loads new ones by walking an ordered list of ad
 * configs. preload fills the queue only when it is empty, and show serves the head of the queue or
 * falls back to a fresh load. startLoad tries the config at one index and, through AdLoadCallback,
 * moves to the next index on failure until the list is exhausted. Subclasses supply createWrapper,
 * which builds the controller for each config.
 */
package app.ad.loader

import android.app.Activity
import app.ad.AdApiContract
import app.ads.payload.AdController
import app.ads4.AdQueue
import app.ads4.AdCacheEntry
import org.koin.java.KoinJavaComponent
import app.util.ActivityHolder
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import com.facebook.appevents.j_2
import com.unity3d.scar.adapter.common.h_2
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AdPreloader : Weighted {

    /**
     * Guards against overlapping preload runs; it is set true before the preload coroutines
     * launch, and preload clears it only when nothing needs loading.
     */
    var isPreloading = false
    var adName: String? = null

    val eventLogger: Any = KoinJavaComponent.get(AdApiContract::class.java)

    val cacheQueue = AdQueue().apply { items = ArrayList() }

    val logTag = "AdWrapper"

    val pendingAds = ArrayList<AdController>()

    /**
     * Prefetches ads into the cache queue if below the target cache size.
     */
    fun preload(adModel: h_2, adConfigList: List<AdConfigData>) {
        val cache = cacheQueue
        cache.removeExpired()
        // Preloading only proceeds with an empty queue, so currentLoad below is normally 0.
        if (cache.items.size != 0) return
        val cacheCount = adConfigList.firstOrNull()?.cacheCount
        cache.removeExpired()
        val currentLoad = cache.items.size
        // Example: cacheCount 2 with an empty queue gives needLoad 2; a missing cacheCount falls
        // back to getWeight(), which AdWrapperFactory makes 0 for type 3, cancelling the preload.
        val needLoad = (cacheCount ?: getWeight()) - currentLoad
        val adCopy = adModel.d()
        val name = adCopy.b as String
        NavigationHelper.logInfo(
            "$name preload netCount:$cacheCount,currentLoad:$currentLoad,needLoad:$needLoad",
            logTag
        )
        if (needLoad <= 0) {
            NavigationHelper.logInfo("$name preload cancel", logTag)
            isPreloading = false
            return
        }
        // Checked after the needLoad test, so a cancelled run still resets the flag even while
        // another run is marked active.
        if (isPreloading) return
        isPreloading = true
        val preloadJob: Job = CoroutineScope(Dispatchers.IO).launch {
            preloadJobCoroutine(this@AdPreloader)
        }
        NavigationHelper.logInfo("$name preload start", logTag)
        CoroutineScope(Dispatchers.IO).launch {
            adPreloadCoroutine(this@AdPreloader, adCopy, adConfigList, preloadJob)
        }
    }

    /**
     * Shows ad from cache; falls back to load if not cached.
     */
    fun show(adData: h_2, adConfigList: List<AdConfigData>, cacheOnly: Boolean) {
        // The target activity is held weakly in adData.c; when it is gone or not alive, adData.d
        // gets t() and is cleared without showing anything.
        val activity = (adData.c as WeakReference<*>).get() as Activity?
        if (!ActivityHolder.isAlive(activity)) {
            NavigationHelper.logInfo("${adData.b as String} context is not alive", logTag)
            (adData.d as j_2?)?.t()
            adData.d = null
            return
        }

        // Remove expired and get first cached entry
        val cache = cacheQueue
        // Pruning and reading the head share the queue's lock; the entry stays in the queue here.
        val cachedEntry: AdCacheEntry? = synchronized(cache) {
            cache.removeExpired()
            if (cache.items.isEmpty()) null else cache.items[0] as AdCacheEntry
        }

        val adCopy = adData.d()

        if (cachedEntry != null) {
            val wrapper = cachedEntry.wrapper
            // The cached controller is rebound to this request's model copy before display.
            wrapper.adModel = adCopy

            val handle = adData.d as j_2?
            handle?.u(wrapper)

            NavigationHelper.logInfo("${adData.b as String} show cache", logTag)
            val showCallback = AdShowCallback(
                cachedEntry,
                this,
                adData,
                wrapper,
                adConfigList,
                adData.b as String,
                adData.a as String,
                wrapper.tag
            )
            wrapper.listener = showCallback
            NavigationHelper.logInfo("${cachedEntry.tag} show start", logTag)
            // Show failures are rethrown in debug builds; otherwise they are printed and handled
            // as a failed display, and the handle is notified and then cleared.
            runCatching { wrapper.show() }.exceptionOrNull()?.let { e ->
                if (ActivityHolder.isDebug()) throw e
                e.printStackTrace()
                showCallback.displayFailed()
            }
        } else if (!cacheOnly) {
            NavigationHelper.logInfo("${adData.b as String} show to load", logTag)
            CoroutineScope(Dispatchers.IO).launch {
                adShowLoadCoroutine(this@AdPreloader, adCopy, adConfigList, adData)
            }
        } else {
            (adData.d as j_2?)?.t()
            adData.d = null
        }
    }

    /**
     * Starts loading the ad config entry at [index].
     */
    suspend fun startLoad(
        index: Int,
        adModel: h_2,
        adConfigList: List<AdConfigData>,
        listener: AdLoadListener
    ): Any {
        adName = adModel.b as String
        NavigationHelper.logInfo(
            "$adName startLoad index:$index ;allCount:${adConfigList.size}",
            logTag
        )

        // Past the last config, for example index 3 of a 3-entry list, the chain ends by giving
        // the listener null on the main thread.
        if (index >= adConfigList.size) {
            return withContext(Dispatchers.Main) {
                listener.invoke(null)
            }
        }

        val adConfigData = adConfigList[index]
        val controller = createWrapper(adModel, adConfigData)
        NavigationHelper.logInfo("$adName startLoad unitId:${adConfigData.adUnitId}", logTag)

        val loadJob = Ref.ObjectRef<Job?>()
        val controlledByTimeout = Ref.BooleanRef()

        // A positive dated value starts an extra coroutine whose Job is stored in loadJob;
        // AdLoadCallback cancels it on either load outcome, and a null or 0 value starts none.
        if ((adConfigData.dated ?: 0) > 0) {
            loadJob.element = CoroutineScope(Dispatchers.IO).launch {
                adDatedCoroutine(
                    adConfigData, controlledByTimeout, controller,
                    this@AdPreloader, adModel, index, adConfigList, listener
                )
            }
        }

        val adsenseId = adConfigData.adsenseId
        val adUnitId = adConfigData.adUnitId
        val request = AdLoadRequest(
            loadJob, this, controlledByTimeout, controller, adModel,
            adConfigData, listener, index, adConfigList
        )

        CoroutineScope(Dispatchers.IO).launch {
            loadAdCoroutine(
                this@AdPreloader,
                adsenseId,
                adUnitId,
                request
            )
        }

        // Returns as soon as the load is launched; the outcome arrives later through the listener.
        return Unit
    }

    abstract fun createWrapper(adModel: h_2, adConfigData: AdConfigData): AdController
}
