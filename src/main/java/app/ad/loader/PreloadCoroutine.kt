/*
 * Destroys a controller and continues the load chain at the next config index in an IO context,
 * like AdLoadCallback's failure path but without cancelling a job or clearing the listener.
 */
package app.ad.loader

import app.ads.payload.AdController
import app.ad.loader.AdLoadListener as UiLambda
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import com.unity3d.scar.adapter.common.h_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun preloadCoroutine(
    wrapper: AdController,
    loader: AdPreloader,
    index: Int,
    adModel: h_2,
    adConfigList: List<AdConfigData>,
    listener: UiLambda
) {
    wrapper.destroy()
    withContext(Dispatchers.IO) {
        loader.startLoad(index + 1, adModel, adConfigList, listener)
    }
}
