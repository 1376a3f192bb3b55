// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the app calls.
// Shared by the stand-in ad classes: which ad unit ids this stand-in "dashboard" knows, the load
// delay on the main looper, and the MaxAd / MaxError / MaxReward values handed to listeners.
package com.applovin.impl.sdk;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

public final class StandIn {
    /** A load answers after this many milliseconds, on the main looper. */
    public static final long LOAD_DELAY_MS = 300L;
    /** The stand-in knows the ad unit ids of the local server's ad config, which all start so. */
    public static final String KNOWN_UNIT_PREFIX = "local-";
    /** MAX's code for a load that found no ad for the unit id. */
    public static final int NO_FILL = 204;
    /** MAX's code for a show of an ad that is not ready. */
    public static final int AD_NOT_READY = -24;

    private StandIn() {
    }

    public static boolean isKnownUnit(String adUnitId) {
        return adUnitId != null && adUnitId.startsWith(KNOWN_UNIT_PREFIX);
    }

    public static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, LOAD_DELAY_MS);
    }

    public static void now(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static MaxAd ad(final String adUnitId, final MaxAdFormat format) {
        return new MaxAd() {
            public MaxAdFormat getFormat() { return format; }
            public String getAdUnitId() { return adUnitId; }
            public String getNetworkName() { return "AppLovin"; }
            public String getNetworkPlacement() { return adUnitId; }
            public String getPlacement() { return null; }
            public long getRequestLatencyMillis() { return LOAD_DELAY_MS; }
            public String getCreativeId() { return "stand-in"; }
            public String getAdReviewCreativeId() { return null; }
            public double getRevenue() { return 0.0; }
            public String getRevenuePrecision() { return "undefined"; }
            public String getDspName() { return null; }
            public String getDspId() { return null; }
        };
    }

    public static MaxError error(final int code, final String message) {
        return new MaxError() {
            public int getCode() { return code; }
            public String getMessage() { return message; }
            public int getMediatedNetworkErrorCode() { return 0; }
            public String getMediatedNetworkErrorMessage() { return ""; }
            public long getRequestLatencyMillis() { return LOAD_DELAY_MS; }
            public String getAdLoadFailureInfo() { return message; }
            public String toString() { return "MaxError{code=" + code + ", message=" + message + "}"; }
        };
    }

    public static MaxError unknownUnit(String adUnitId) {
        return error(NO_FILL, "No ad for unknown ad unit id " + adUnitId);
    }

    public static MaxReward reward() {
        return new MaxReward() {
            public String getLabel() { return "reward"; }
            public int getAmount() { return 1; }
        };
    }
}
