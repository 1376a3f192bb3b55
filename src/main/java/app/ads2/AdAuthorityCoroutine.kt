/*
 * Top-level helpers for the reading-screen ad flow. checkAuthority runs one of two blocks from a
 * nullable flag. showAdWhenReady builds a native ad request for a container and hands it to the
 * listener's callback. launchRequest starts two tasks on a scope, and parseJson decodes a byte
 * channel with Gson. The functions share no state; each reads only its arguments and
 * AdManager.tag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads2

import android.app.Activity
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import app.ads.payload.AdController
import app.ads3.NativeAdIds
import app.ads3.NativeScarAd
import app.async.SuspendTask
import app.callback.CallbackWrapper
import app.logging.logInfo
import io.ktor.util.reflect.TypeInfo as TypeDescriptor
import androidx.compose.ui.input.pointer.PointerInputScope as RequestScope
import io.ktor.serialization.gson.GsonConverter as GsonBodyConverter
import app.ui4.UiState
import app.ui4.UiStateTask
import com.welbeno.en.flutter.comic_en.R
import com.google.gson.reflect.TypeToken
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.nio.charset.Charset
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

fun checkAuthority(
    context: String,
    isAuth: Boolean?,
    block: () -> Unit,
    popBlock: () -> Unit,
) {
    logInfo(context + " checkAuthority:" + isAuth, AdManager.tag)
    // Only an explicit true runs block. Both false and null run popBlock, after the flag has been
    // logged.
    if (isAuth == true) {
        block()
    } else {
        popBlock()
    }
}

fun showAdWhenReady(
    mainActivity2: Activity,
    listener: AdShowController,
    adContainerState: MutableState<FrameLayout?>,
    nativeAd: MutableState<AdController?>,
) {
    val container = adContainerState.value
    // With no container, nothing is requested. A null callback on listener also drops the request
    // without any sign.
    if (container != null) {
         // Requests placement "6" and binds views through the reading_native_ad layout ids.
         // NativeAdBinder gets the nativeAd state so it can replace the previous ad.
         listener.callback?.showAdWithRetry(NativeScarAd(
                WeakReference(mainActivity2),
                "6",
                WeakReference(container),
                NativeAdBinder(nativeAd, container, listener, mainActivity2),
                NativeAdIds(
                    layoutId = R.layout.reading_native_ad,
                    headlineId = R.id.title_text_view,
                    bodyId = R.id.body_text_view,
                    starRatingId = R.id.star_rating_view,
                    advertiserId = R.id.advertiser_textView,
                    iconImageId = R.id.icon_image_view,
                    mediaViewId = R.id.media_view_container,
                    adChoicesId = R.id.ad_options_view,
                    callToActionId = R.id.cta_button
                )
            ))
        }
}

fun launchRequest(
    adContainerScope: CoroutineScope,
    mainActivity2: RequestScope,
    popBlock: UiState,
    listener: CallbackWrapper
) {
    // UNDISPATCHED runs each task in the caller's thread up to its first suspension. So
    // UiStateTask starts before SuspendTask is launched.
    adContainerScope.launch(
        start = CoroutineStart.UNDISPATCHED, block = UiStateTask(mainActivity2, popBlock, null, 0)
    )
    adContainerScope.launch(
        start = CoroutineStart.UNDISPATCHED, block = SuspendTask(mainActivity2, listener, null, 6)
    )
}


@OptIn(ExperimentalStdlibApi::class)
fun ByteReadChannel.parseJson(
    coroutineScope: Charset,
    gson: GsonBodyConverter,
    typeInfo: TypeDescriptor
): Any? {
    // The parameter named coroutineScope is the charset the bytes are decoded with.
    val reader = InputStreamReader(toInputStream(), coroutineScope)
    // Prefer the full Kotlin type, fall back to the raw class
    val javaType: Type = typeInfo.kotlinType?.javaType ?: typeInfo.type.java
    // A TypeToken built from a parameterized type keeps its type arguments. A List of some class
    // then yields elements of that class rather than maps.
    return gson.gson.fromJson(reader, TypeToken.get(javaType))
}
