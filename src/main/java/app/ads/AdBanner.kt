package app.ads

import androidx.compose.runtime.Composable
import app.ads2.ReadingNativeAd

/**
 * Banner slot of a screen: tabId names the screen, adsenseId the ad placement shown there
 * through the native/banner ad composable.
 */
@Composable
fun AdBanner(tabId: String, adsenseId: String) {
    ReadingNativeAd(adsenseId)
}
