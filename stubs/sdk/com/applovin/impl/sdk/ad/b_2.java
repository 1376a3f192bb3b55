// Stand-in for an AppLovin SDK internal ad helper (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.j5_2;

public class b_2 {
    public static Object r(e_2 ad, j5_2 value) {
        return value;
    }
}
