// Stand-in for an AppLovin SDK internal (R8 name n7_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.l_2;

public class n7_2 {
    public static void b(l_2 sdk, String text, b_2 ad) {
    }
}
