// Stand-in for the PubNative HyBid SDK's UserAgentProvider (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package net.pubnative.lite.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class UserAgentProvider {
    public static void a(UserAgentProvider provider, Context context, SharedPreferences preferences) {
    }
}
