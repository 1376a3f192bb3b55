// Stand-in for the PubNative HyBid SDK's BaseViewabilityManager (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package net.pubnative.lite.sdk.viewability.baseom;

import android.app.Application;

public class BaseViewabilityManager {
    public static void a(BaseViewabilityManager manager, Application application, String name) {
    }
}
