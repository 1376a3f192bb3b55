@file:JvmName("TableInfoReader")

package app.ads

import android.widget.FrameLayout
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import app.ads.payload.AdController
import app.ads2.AdShowController
import app.ads2.AdViewFactory
import app.ads2.NativeADParams
import app.ads2.NativeAdState
import app.ads2.PauseTimerAction
import app.ads2.showAdWhenReady
import app.ads3.RewardedScarAd
import app.compose.screens.observeEvent
import app.navigation.LocalNavController
import com.welbeno.en.flutter.comic_en.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.koin.androidx.compose.koinViewModel

/**
 * The native ad of an ad slot in the reader's page list (ReadingPageContent: a page whose isAd is
 * set), placement "6": the container with its "watch ad" hint (AdViewFactory), the ad shown into
 * it once the container exists (showAdWhenReady; displayed, it shows the hint). A click on the
 * hint shows the rewarded ad "7" whose reward runs [onAdFree] (DeferredFactory kind 1: the
 * reader's ignore-ad choice), or opens the pay page when [adFreeStyle] offers no ad ("watch_ad"
 * 0). The reader's AdShowController keeps the slot under [key] (the slot's url-index): the
 * in-view timer (AdScrollLambda kind 1 on each layout, PauseTimerAction on pause and resume)
 * shows a new ad after more than 5 s in view. Nothing shows once the reader's native ads are off
 * (NativeAdState, "read_manga_reading_native_show").
 */
@Composable
fun NativeAd(key: String, adFreeStyle: Map<String, Int>?, onAdFree: () -> Unit) {
    val activity = LocalActivity.current ?: return
    val controller: AdShowController = koinViewModel()
    val adState = controller.uiState.collectAsState().value as NativeAdState
    if (!adState.isShowView) return
    val navController = LocalNavController.current
    val payEnabled = adFreeStyle?.get("watch_ad") == 0
    val hint = stringResource(if (payEnabled) R.string.reading_ad_free_vip_hint else R.string.reading_ad_free_hint)
    val button = stringResource(if (payEnabled) R.string.reading_ad_free_vip_button else R.string.reading_ad_free_button)
    val container = remember(key) { mutableStateOf<FrameLayout?>(null) }
    val nativeAd = remember(key) { mutableStateOf<AdController?>(null) }
    val rewardedAd = remember(key) { mutableStateOf<RewardedScarAd?>(null) }
    val windowHeight = LocalWindowInfo.current.containerSize.height.toFloat()
    val onPositioned = remember(key, windowHeight) { AdScrollLambda(controller, key, windowHeight, activity, "6") }
    androidx.compose.runtime.key(key) {
        AndroidView(
            factory = AdViewFactory(hint, button, payEnabled, navController, activity, controller, onAdFree, rewardedAd, container, nativeAd),
            modifier = Modifier.fillMaxWidth().onGloballyPositioned { onPositioned.invoke(it) },
        )
    }
    LaunchedEffect(key) {
        val adContainer = snapshotFlow { container.value }.filterNotNull().first()
        showAdWhenReady(activity, controller, container, nativeAd)
        // The first ad was just requested, so the timer starts from nothing.
        controller.adStates.put(key, NativeADParams(showTime = 0, adContainer = adContainer))
    }
    observeEvent { event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> PauseTimerAction(controller, key, 0).invoke()
            Lifecycle.Event.ON_RESUME -> PauseTimerAction(controller, key, 1).invoke()
            else -> Unit
        }
    }
}
