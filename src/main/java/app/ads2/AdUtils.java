/*
 * Static helpers that build an ad request for an activity and hand it to a Koin-provided
 * AdShowHelper. Any exception is printed and swallowed.
 */
package app.ads2;

import android.app.Activity;

import app.ads3.RewardedScarAd;
import app.ads3.SplashScarAd;

import app.splash.SplashAdManager;

import java.lang.ref.WeakReference;

import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;

import app.util.ActivityHolder;

public abstract class AdUtils {
    /**
     * A Koin Lazy, so the helper is resolved on the first getValue call.
     */
    public static final Object adManagerLazy = KoinJavaComponent.inject(AdShowHelper.class);

    public static void trackDefaultEvent() {
        try {
            ((AdShowHelper) ((Lazy) adManagerLazy).getValue()).showAd(new RewardedScarAd(new WeakReference(ActivityHolder.currentActivity()), "9", null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackActivityEvent(Activity activity) {
        try {
            if (activity == null) {
                activity = ActivityHolder.currentActivity();
            }
            // If activity is still null here, findViewById throws, and the catch below prints the
            // exception.
            WeakReference value = new WeakReference(activity.findViewById(android.R.id.content));
            ((AdShowHelper) ((Lazy) SplashAdManager.adHelperLazy).getValue()).showAd(new SplashScarAd(new WeakReference(activity), "1", value, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
