// Stand-in for an AppLovin SDK internal (R8 name n8_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;

public class n8_2 {
    public static void g(n8_2 owner, e_2 request, AppLovinPostbackListener listener) {
    }
}
