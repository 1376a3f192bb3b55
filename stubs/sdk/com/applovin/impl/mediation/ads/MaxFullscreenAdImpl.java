// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl (with its listener b_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.e3_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public static void b(b_2 owner, String adUnitId, MaxError error) {
        }

        public static void d(b_2 owner, e3_2 value, MaxAd ad) {
        }
    }
}
