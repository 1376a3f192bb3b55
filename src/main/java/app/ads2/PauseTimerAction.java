/*
 * A timer step over one entry of an AdShowController's adStates. Kind 0 adds the seconds since
 * lastTime to showTime and logs the total, and any other kind stamps lastTime with the current
 * time. Both do nothing when the key is absent or isShowAd is false.
 */
package app.ads2;

import java.util.HashMap;

import app.util2.NavigationHelper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PauseTimerAction implements Function0 {
    public final AdShowController manager;
    public final String key;
    public final int kind;

    public PauseTimerAction(AdShowController adShowController, String str, int i) {
        this.kind = i;
        this.manager = adShowController;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HashMap adStates = this.manager.adStates;
                String str = this.key;
                NativeADParams nativeAdParams = (NativeADParams) adStates.get(str);
                if (nativeAdParams != null) {
                    boolean isShowAd = nativeAdParams.isShowAd;
                    String str2 = "adShowTime";
                    if (isShowAd) {
                        long lastTime = nativeAdParams.lastTime;
                        // Integer division truncates: with lastTime at 10,000 ms and now at 12,500
                        // ms, 2 seconds are added, so a showTime of 5 becomes 7. Kind 0 counts
                        // from whatever lastTime holds, so the stamping kind must run first.
                        int currentTimeMillis = (int) ((System.currentTimeMillis() - lastTime) / 1000);
                        int showTime = nativeAdParams.showTime + currentTimeMillis;
                        nativeAdParams.showTime = showTime;
                        NavigationHelper.logInfo("PagerPause:" + str + "=" + showTime, str2);
                        break;
                    }
                }
                break;
            default:
                NativeADParams nativeAdParams2 = (NativeADParams) this.manager.adStates.get(this.key);
                if (nativeAdParams2 != null && nativeAdParams2.isShowAd) {
                    // Stamps only while isShowAd holds, so time is counted only for ads that are
                    // shown.
                    nativeAdParams2.lastTime = System.currentTimeMillis();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
