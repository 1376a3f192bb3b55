// Stand-in for the InMobi SDK's AdConfig (with its WebAssetCacheConfig) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.media.core.config.models;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
