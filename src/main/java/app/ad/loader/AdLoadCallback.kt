/*
 * Handles the result of one ad-unit load attempt started by AdPreloader.startLoad. On failure it
 * destroys the controller and, on an IO coroutine, asks the preloader to load the config at index
 * + 1; on success it passes the controller to the UI listener on the main thread. Both paths first
 * cancel the job in loadJob and clear the controller's listener, so neither reaches this attempt
 * again.
 */
package app.ad.loader

import app.ads.model.AdData
import app.ads.model.AdError
import app.ads.payload.AdController
import app.ads.payload.AdEventListener
import app.ad.loader.AdLoadListener as UiLambda
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import com.unity3d.scar.adapter.common.h_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AdLoadCallback(
    private val loadJob: Ref.ObjectRef<Job?>,
    private val wrapper: AdController,
    private val loader: AdPreloader,
    private val adConfig: AdConfigData,
    private val listener: UiLambda,
    private val index: Int,
    private val adModel: h_2,
    private val adConfigList: List<AdConfigData>,
    tag: String,
    channelId: String,
    placement: String,
) : AdEventListener(tag, channelId, placement) {

    override fun onLoadFailed(adUnitId: String, error: AdError) {
        super.onLoadFailed(adUnitId, error)
        loadJob.element?.cancel()
        wrapper.listener = null
        wrapper.destroy()
        NavigationHelper.logInfo(
            "${loader.adName} startLoad fail ${error.message}",
            loader.logTag
        )
        CoroutineScope(Dispatchers.IO).launch {
            loader.startLoad(index + 1, adModel, adConfigList, listener)
        }
    }

    override fun onLoadSuccess(ad: AdData) {
        super.onLoadSuccess(ad)
        loadJob.element?.cancel()
        // Unlike the failure path, the controller is not destroyed, since the listener receives it
        // for use.
        wrapper.listener = null
        NavigationHelper.logInfo(
            "${loader.adName} startLoad ${adConfig.adUnitId} success",
            loader.logTag
        )
        CoroutineScope(Dispatchers.Main).launch {
            listener.invoke(wrapper)
        }
    }
}
