// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the app calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.impl.sdk.StandIn;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/** A banner: loads after a short delay, then shows a plain "Ad" label; a tap reports a click. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setOnClickListener(v -> {
            if (loaded != null && listener != null) listener.onAdClicked(loaded);
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Both auto-refresh calls do nothing in this stub, so a loaded banner is never reloaded on its
     * own, unlike MAX, which refreshes a banner on a timer while auto-refresh is on.
     */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void loadAd() {
        StandIn.later(() -> {
            if (destroyed) return;
            if (StandIn.isKnownUnit(adUnitId)) {
                loaded = StandIn.ad(adUnitId, MaxAdFormat.BANNER);
                removeAllViews();
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setGravity(Gravity.CENTER);
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                if (listener != null) listener.onAdLoaded(loaded);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(loaded);
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, StandIn.unknownUnit(adUnitId));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
        removeAllViews();
    }
}
