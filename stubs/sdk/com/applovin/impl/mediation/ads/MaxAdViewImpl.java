// Stand-in for the AppLovin SDK's MaxAdViewImpl (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.i_2;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl owner, a_2.a_3 value, i_2 ad) {
    }
}
