// Stand-in for Smaato's interstitial EventListener (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdError(InterstitialAd ad, InterstitialError error);
}
