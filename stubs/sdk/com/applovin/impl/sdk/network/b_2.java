// Stand-in for an AppLovin SDK internal (R8 name sdk.network.b_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void e(b_2 owner, d_2 request, AppLovinPostbackListener listener) {
    }
}
