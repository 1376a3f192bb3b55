@file:JvmName("TableInfoReader")

package app.ads

import androidx.compose.runtime.Composable
import app.ads2.ReadingNativeAd

/**
 * The native ad of an ad slot in the reader's page list (ReadingPageContent: a page whose isAd is
 * set): the reader's native placement "6" through the native/banner ad composable. [key] (the
 * slot's url-index) keeps two slots apart; [adFreeStyle] is the ad model's ad-free options and
 * [onAdFree] the slot's ad-free action (DeferredFactory kind 1); nothing in the first commit says
 * how the slot offers them, so they are only carried.
 */
@Composable
fun NativeAd(key: String, adFreeStyle: Map<String, Int>?, onAdFree: () -> Unit) {
    androidx.compose.runtime.key(key) { ReadingNativeAd("6") }
}
