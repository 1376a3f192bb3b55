// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the app calls.
package com.applovin.mediation;

/** A loaded ad as MAX describes it. */
public interface MaxAd {
    MaxAdFormat getFormat();
    String getAdUnitId();
    String getNetworkName();
    String getNetworkPlacement();
    String getPlacement();
    long getRequestLatencyMillis();
    String getCreativeId();
    String getAdReviewCreativeId();
    double getRevenue();
    String getRevenuePrecision();
    String getDspName();
    String getDspId();
}
