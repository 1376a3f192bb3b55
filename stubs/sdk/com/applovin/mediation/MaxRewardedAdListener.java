// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the app calls.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
