package app.ads.payload;

import com.unity3d.scar.adapter.common.h_2;
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData;

/**
 * One loaded (or loading) ad of one ad unit, wrapping the SDK object. Subclasses implement either
 * load/show/isReady or loadAd/showAd/isAdReady; callers use load/show/isReady.
 */
public abstract class AdController {
    /** Hears this ad's SDK events; null when nobody listens. */
    public AdEventListener listener;
    /** The model the controller was made for. */
    public h_2 model;
    /** The model of the request the ad is shown for now (a cached ad is rebound to it). */
    public h_2 adModel;
    public final AdConfigData adConfigData;
    /** "type unitId", for logs (read as wrapper.tag; a getter, so adapters may keep a private tag of their own). */
    private final String tag;

    public AdController(h_2 model, AdConfigData adConfigData) {
        this.model = model;
        this.adModel = model;
        this.adConfigData = adConfigData;
        this.tag = model.b + " " + adConfigData.getAdUnitId();
    }

    public String getTag() {
        return tag;
    }

    public abstract void destroy();

    public boolean isReady() {
        return isAdReady();
    }

    public boolean isAdReady() {
        return false;
    }

    public void load() {
        loadAd();
    }

    public void loadAd() {
    }

    public void show() {
        showAd();
    }

    public void showAd() {
    }
}
