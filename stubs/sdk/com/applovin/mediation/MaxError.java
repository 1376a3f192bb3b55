// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the app calls.
package com.applovin.mediation;

/** Why a load or a show failed. */
public interface MaxError {
    int getCode();
    String getMessage();
    int getMediatedNetworkErrorCode();
    String getMediatedNetworkErrorMessage();
    long getRequestLatencyMillis();
    String getAdLoadFailureInfo();
}
