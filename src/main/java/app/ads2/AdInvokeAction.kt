/*
 * Callback for a placement's config lookup, with code choosing the branch. Code 0 takes the value
 * as the config list and, when it is non-empty, passes the first entry's tabId and adModel.a to
 * AdManager.dispatchAd. Any other code writes an errorMsg into the value as a map.
 */
package app.ads2

import ads.loader.AdTask
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import com.unity3d.scar.adapter.common.h_2

class AdInvokeAction(private val adModel: h_2, val code: Int, val isRetry: Boolean = false) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (code)
        {
            0 ->{
                // A null or empty list dispatches nothing.
                val ads = value as List<AdConfigData>?
                ads?.takeIf { it.isNotEmpty() }?.let {
                    AdManager.dispatchAd(it[0].tabId,adModel.a,
                        FlushTask(adModel,1), AdTask(adModel, ads, isRetry, 1)
                    )
                }
            }
            else ->{
                // Other codes need a mutable map here; any other value fails the cast.
                val map = value as MutableMap<String, Any?>
                map.put("errorMsg", "listener is null:" + (adModel.d == null))
            }
        }
        return Unit
    }
}
