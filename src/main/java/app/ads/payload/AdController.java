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
    /**
     * The model of the request the ad is shown for: the one it was made for, until a cached ad is
     * rebound to a later request (adModel), whose container and activity it then shows in.
     */
    public h_2 model;
    public final AdConfigData adConfigData;
    /** "type unitId", for logs (read as wrapper.tag; a getter, so adapters may keep a private tag of their own). */
    private final String tag;

    public AdController(h_2 model, AdConfigData adConfigData) {
        this.model = model;
        this.adConfigData = adConfigData;
        this.tag = model.b + " " + adConfigData.getAdUnitId();
    }

    /** The preloader's name for [model]. */
    public h_2 getAdModel() {
        return model;
    }

    public void setAdModel(h_2 adModel) {
        this.model = adModel;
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
