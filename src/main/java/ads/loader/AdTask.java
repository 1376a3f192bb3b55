/*
 * A Kotlin Function0 whose invoke runs one of three tasks chosen by kind. Kind 0 hands the banner,
 * callbacks and flag to an InMobiBanner helper; any kind other than 0 or 1 parses through Kl.a
 * with the pull parser. Kind 1 shows an ad through a preloader cached per ad unit: it reuses the
 * AdManager.adCache entry when the unit's id is present, and otherwise creates a factory matched
 * to the ad's concrete class, caches it under that id and shows through it.
 */
package ads.loader;

import app.ads2.AdManager;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Kl;
import com.unity3d.scar.adapter.common.h_2;

import app.ads3.SplashScarAd;
import app.ads3.InterstitialScarAd;
import app.ads3.NativeScarAd;
import app.ads3.RewardedScarAd;

import java.util.HashMap;
import java.util.List;

import app.ad.loader.AdPreloader;
import app.ad.loader.AdWrapperFactory;
import app.ad.loader.Weighted;

import app.util2.NavigationHelper;

import org.xmlpull.v1.XmlPullParser;

import kotlin.Unit;

public final class AdTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    /**
     * Kind comes last in this argument list even though it is the first field.
     */
    public AdTask(Object target, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    // XmlPullParser, boolean, Kl
    public AdTask(XmlPullParser parser, boolean chars, Kl kl) {
        // Always kind 2, so invoke sends it to the default parse branch, with flag taking the
        // boolean argument.
        this.kind = 2;
        this.target = parser;
        this.flag = chars;
        this.payload = kl;
    }

    @Override
    public final Object invoke() {
        Object callback;
        switch (kind) {
            case 0:
                return InMobiBanner.a((InMobiBanner) target, (PublisherCallbacks) payload, flag);
            case 1:
                h_2 chunk = (h_2) target;
                List list = (List) payload;
                HashMap adCache = AdManager.adCache;
                String adUnitId = (String) chunk.a;
                // A key mapped to null still counts as cached, so no new factory is made, and the
                // null check below then skips showing.
                if (adCache.containsKey(adUnitId)) {
                    NavigationHelper.logInfo(((String) chunk.b).concat(" wrapper from cache "), "AdManager");
                    callback = (Weighted) adCache.get(adUnitId);
                    // A cached preloader is always shown with false, while a newly made one below
                    // gets this task's flag.
                    if (callback != null) {
                        ((AdPreloader) callback).show(chunk, list, false);
                    }
                } else {
                    // The factory code follows the ad's class: splash 4, interstitial 1, native 2,
                    // banner 0, rewarded 3. E.g. a first InterstitialScarAd for a unit gets
                    // AdWrapperFactory(1), cached under its id for later calls.
                    if (chunk instanceof SplashScarAd) {
                        callback = new AdWrapperFactory(4);
                    } else if (chunk instanceof InterstitialScarAd) {
                        callback = new AdWrapperFactory(1);
                    } else if (chunk instanceof NativeScarAd) {
                        callback = new AdWrapperFactory(2);
                    } else if (chunk instanceof app.ads3.BannerScarAd) {
                        callback = new AdWrapperFactory(0);
                    } else if (chunk instanceof RewardedScarAd) {
                        callback = new AdWrapperFactory(3);
                    } else {
                        // Unmatched types create nothing and are not cached, so each later call
                        // for that unit reaches this check again.
                        callback = null;
                    }
                    if (callback != null) {
                        adCache.put(adUnitId, callback);
                        ((AdPreloader) callback).show(chunk, list, flag);
                    }
                }
                // Unit is returned whether or not anything was shown.
                return Unit.INSTANCE;
            default:
                return Kl.a((XmlPullParser) target, flag, (Kl) payload);
        }
    }
}
