/*
 * Implements the container's ClassFactory hook with one class that covers many bindings: the kind
 * fixed at construction picks, in get, which object to produce from the supplied DiConstructor.
 * Most kinds delegate to static helpers on module or layer classes and pass the constructor
 * through so those helpers can resolve their own dependencies; a few build objects directly here.
 * The kind never changes, but each get call runs its branch anew, so results are recomputed per
 * call.
 */
package app.browser;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.remoteconfig.global.GenericConfigProvider;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class DiFactory implements ClassFactory {
    // Selects which dependency this factory builds.
    public final int kind;

    /**
     * The kind is stored unchecked: values 0 to 28 pick a specific branch, and anything else,
     * including negatives, lands in the default branch.
     */
    public DiFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                return DiWebViewLayer.c(diConstructor);
            case 1:
                return DiWebViewLayer.b(diConstructor);
            case 2:
                return IahbModuleInterface.b(diConstructor);
            case 3:
                return IahbModuleInterface.c(diConstructor);
            case 4:
                // Needs nothing from the container and returns a new object on each call.
                return new SdkConfiguration();
            case 5:
                // Resolves GenericConfigProvider, then walks from its current configuration to the
                // config URLs, and returns only the SOMA URL string rather than the provider
                // itself.
                return diConstructor.get(GenericConfigProvider.class).getConfiguration().getConfigUrls().getSomaUrl();
            case 6:
                // Requires both an Application binding and a logger in the container; the logger
                // is fetched through DiLogLayer rather than by class.
                return new AppMetaData(diConstructor.get(Application.class), DiLogLayer.getLoggerFrom(diConstructor));
            case 7:
                return new SdkConfigHintBuilder();
            case 8:
                return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(diConstructor));
            case 9:
                return new HeaderUtils();
            case 10:
                return InterstitialModuleInterface.c(diConstructor);
            case 11:
                return InterstitialModuleInterface.e(diConstructor);
            case 12:
                return InterstitialModuleInterface.d(diConstructor);
            case 13:
                return NativeModuleInterface.d(diConstructor);
            case 14:
                return NativeModuleInterface.e(diConstructor);
            case 15:
                return NativeModuleInterface.a(diConstructor);
            case 16:
                return NativeModuleInterface.c(diConstructor);
            case 17:
                return DiBrowserLayer.g(diConstructor);
            case 18:
                return DiBrowserLayer.a(diConstructor);
            case 19:
                return DiBrowserLayer.f(diConstructor);
            case 20:
                return DiBrowserLayer.d(diConstructor);
            case 21:
                return DiBrowserLayer.e(diConstructor);
            case 22:
                return DiBrowserLayer.b(diConstructor);
            case 23:
                return RewardedAdsModuleInterface.a(diConstructor);
            case 24:
                return RewardedAdsModuleInterface.b(diConstructor);
            case 25:
                return RewardedAdsModuleInterface.d(diConstructor);
            case 26:
                return RichMediaLightModuleInterface.n(diConstructor);
            case 27:
                return RichMediaLightModuleInterface.g(diConstructor);
            case 28:
                return RichMediaLightModuleInterface.j(diConstructor);
            default:
                // Every kind outside 0 to 28 resolves here, so kind 29 or -1, for example, returns
                // this helper's result.
                return RichMediaLightModuleInterface.p(diConstructor);
        }
    }
}
