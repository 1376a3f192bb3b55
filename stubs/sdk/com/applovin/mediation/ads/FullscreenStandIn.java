// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the app calls.
// The load / show cycle shared by the interstitial, rewarded and app-open stand-ins.
package com.applovin.mediation.ads;

import com.applovin.impl.sdk.StandIn;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public abstract class FullscreenStandIn {
    final String adUnitId;
    final MaxAdFormat format;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    MaxAd loaded;
    boolean destroyed;

    FullscreenStandIn(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return loaded != null && !destroyed;
    }

    /** Answers after a short delay on the main looper: loaded for a known unit id, else failed. */
    public void loadAd() {
        StandIn.later(() -> {
            if (destroyed) return;
            if (StandIn.isKnownUnit(adUnitId)) {
                loaded = StandIn.ad(adUnitId, format);
                if (listener != null) listener.onAdLoaded(loaded);
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, StandIn.unknownUnit(adUnitId));
            }
        });
    }

    /** Displays the loaded ad (displayed, revenue, reward where there is one) and closes it again (hidden). */
    public void showAd() {
        final MaxAd ad = loaded;
        if (ad == null || destroyed) {
            if (listener != null) {
                listener.onAdDisplayFailed(StandIn.ad(adUnitId, format), StandIn.error(StandIn.AD_NOT_READY, "Ad not ready"));
            }
            return;
        }
        loaded = null;
        StandIn.now(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            onShown(ad);
        });
        StandIn.later(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    void onShown(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
    }
}
