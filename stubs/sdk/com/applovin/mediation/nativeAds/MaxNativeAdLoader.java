// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.sdk.StandIn;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

/** Loads after a short delay into the given view; a tap on the view reports a click. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd(final MaxNativeAdView view) {
        StandIn.later(() -> {
            if (destroyed) return;
            if (StandIn.isKnownUnit(adUnitId)) {
                final MaxAd ad = StandIn.ad(adUnitId, MaxAdFormat.NATIVE);
                if (view != null) {
                    // Only the title, body, advertiser and button texts are set here, to fixed
                    // words and the unit id; MAX fills the view from the served ad's own assets.
                    view.fill(adUnitId);
                    android.view.View.OnClickListener click = v -> {
                        if (listener != null) listener.onNativeAdClicked(ad);
                    };
                    view.setOnClickListener(click);
                    if (view.callToAction() != null) view.callToAction().setOnClickListener(click);
                }
                if (listener != null) listener.onNativeAdLoaded(view, ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            } else if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, StandIn.unknownUnit(adUnitId));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
