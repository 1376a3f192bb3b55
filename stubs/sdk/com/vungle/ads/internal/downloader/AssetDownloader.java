// Stand-in for the Vungle SDK's AssetDownloader (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
    public static void a(DownloadRequest request, AssetDownloader downloader, AssetDownloadListener listener) {
    }
}
