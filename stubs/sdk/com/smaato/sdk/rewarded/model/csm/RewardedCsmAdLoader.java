// Stand-in for Smaato's rewarded RewardedCsmAdLoader (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.rewarded.model.csm;

import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;

public class RewardedCsmAdLoader {
    public static void c(RewardedCsmAdLoader loader, Network network, InterstitialCsmBaseDelegate delegate) {
    }
}
