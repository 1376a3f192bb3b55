/*
 * Works like DiFactory, but each binding also carries a module object. The kind picks a branch in
 * get, which casts module to the type that branch expects and then returns it, builds from it, or
 * passes it with the DiConstructor to a static helper.
 */
package app.injection;

import android.app.Application;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.appconfigcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;

public final class SdkClassFactory implements ClassFactory {
    // Selects which dependency this factory builds.
    public final int kind;
    public final Object module;

    /**
     * The module must match the type the kind expects, for example an Application for kind 1 or
     * ExpectedManifestEntries for kind 2; a mismatch throws ClassCastException in get, not here.
     */
    public SdkClassFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                return BannerModuleInterface.c(
                        (BannerModuleInterface) module,
                        diConstructor);
            case 1:
                // Returns the stored Application itself, so every call yields the same instance.
                return (Application) module;
            case 2:
                return new AppConfigChecker(
                        DiLogLayer.getLoggerFrom(
                                diConstructor),
                        (ExpectedManifestEntries) module,
                        diConstructor.get(AppMetaData.class));
            case 3:
                return InterstitialModuleInterface.a(
                        (InterstitialModuleInterface) module,
                        diConstructor);
            case 4:
                return NativeModuleInterface.f(
                        (NativeModuleInterface) module,
                        diConstructor);
            // Any kind other than 0 to 4 reaches this branch and casts module to
            // RewardedAdsModuleInterface.
            default:
                return RewardedAdsModuleInterface.e(
                        (RewardedAdsModuleInterface)
                                module,
                        diConstructor);
        }
    }
}
