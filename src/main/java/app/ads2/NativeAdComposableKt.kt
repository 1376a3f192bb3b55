/*
 * Hosts a lifecycle-bound banner ad in Compose. ReadingNativeAd gets a view model keyed by the
 * adsense id and keeps one remembered FrameLayout. It lets AdEventHandler create the banner on
 * resume and release it on pause. The container is shown through AndroidView inside a fading
 * AnimatedVisibility.
 */
@file:JvmName("NativeAdComposableKt")

package app.ads2

import android.app.Activity
import android.widget.FrameLayout
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ads3.BannerScarAd
import app.compose.screens.observeEvent
import kotlin.jvm.internal.Ref
import org.koin.androidx.compose.koinViewModel

@Composable
fun ReadingNativeAd(
    adsense: String,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {
    // With no Activity the composable renders nothing, since the banner needs one.
    val activity = LocalActivity.current as? Activity ?: return

    // View model keyed by the adsense id
    val viewModel: NativeAdViewModel = koinViewModel(
        key = adsense,
    )

    val adContainer = remember { FrameLayout(activity) }
    // A new ref is made on each recomposition. The remembered value is always null, so each ref
    // starts empty.
    val currentAdRef = Ref.ObjectRef<BannerScarAd?>()
    currentAdRef.element = remember<BannerScarAd?> { null }

    // Keyed on Unit, this cleanup runs once when the composable leaves. Like the pause branch, it
    // destroys the view model's controller and clears the banner's d field.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.getCurrentAd()?.destroy()
            currentAdRef.element?.d = null
        }
    }

    // Create the banner on resume and release it on pause
    observeEvent(AdEventHandler(viewModel, currentAdRef, activity, adsense, adContainer))

    Box(modifier = modifier) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The factory always returns the remembered container, the same one the banner was
            // given in AdEventHandler.
            AndroidView(
                factory = AdContainerFactory(adContainer),
                modifier = Modifier
            )
        }
    }

}
