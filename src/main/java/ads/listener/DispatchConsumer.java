/*
 * One Consumer class serves many unrelated callbacks: kind picks the branch that accept runs,
 * target and payload carry two values fixed when the consumer was built, and accept's argument
 * supplies the third. Most branches cast the three objects and pass them to a static helper of
 * another class. Others do the work inline, such as cancelling a DelayedValueNotifier's pending
 * callback, redirecting a browser or applying MRAID orientation. A kind paired with values of the
 * wrong types fails with ClassCastException only when accept runs, not when the consumer is built.
 */
package ads.listener;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.s_2;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jl.e_2;
import jl.f_2;

import sm.g_2;

public final class DispatchConsumer implements com.smaato.sdk.core.util.fi.Consumer {
    /**
     * Fixed at construction; any value not matched by a case, including negatives and anything
     * above 25, runs the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, e.g. a DelayedValueNotifier for kind 0 or a Rect for kind 20.
     */
    public final Object target;
    public final Object payload;

    public DispatchConsumer(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object input) {
        // Unless a branch notes otherwise, helpers receive target, payload and input in that
        // order.
        switch (this.kind) {
            case 0:
                // Kind 0 is the cancel action of DelayedValueNotifier: input is the pending
                // Runnable and payload the Handler it was posted to.
                DelayedValueNotifier delayedValueNotifier = (DelayedValueNotifier) this.target;
                Runnable callback = (Runnable) input;
                Handler handler = (Handler) this.payload;
                handler.removeCallbacks(callback);
                // Clearing pending after removing the callback leaves the notifier with nothing
                // scheduled, so its next newValue has nothing to cancel.
                delayedValueNotifier.pending = null;
                break;
            case 1:
                BannerViewDelegate.e((BannerViewDelegate) this.target, (AdContentView) this.payload, (BannerView) input);
                break;
            case 2:
                BannerViewModel.l((BannerViewModel) this.target, (com.smaato.sdk.core.util.fi.Consumer) this.payload, (Boolean) input);
                break;
            case 3:
                BannerViewModel.i((BannerViewModel) this.target, (BannerError) this.payload, (BannerView) input);
                break;
            case 4:
                SmaatoSdkViewDelegate.a((SmaatoSdkViewDelegate) this.target, (AdContentView) this.payload, (Boolean) input);
                break;
            case 5:
                SmaatoSdkViewModel.e((SmaatoSdkViewModel) this.target, (com.smaato.sdk.core.util.fi.Consumer) this.payload, (Boolean) input);
                break;
            case 6:
                OMVideoViewabilityTracker.b((OMVideoViewabilityTracker) this.target, (VideoProps) this.payload, (MediaEvents) input);
                break;
            case 7:
                ((EventListener) input).onAdError((InterstitialAd) this.target, (InterstitialError) this.payload);
                break;
            case 8:
                InterstitialCsmAdLoader.a((InterstitialCsmAdLoader) this.target, (Network) this.payload, (InterstitialCsmBaseDelegate) input);
                break;
            case 9:
                RewardedCsmAdLoader.c((RewardedCsmAdLoader) this.target, (Network) this.payload, (InterstitialCsmBaseDelegate) input);
                break;
            case 10:
                RichMediaAdContentView.b((RichMediaAdContentView) this.target, (RichMediaWebView) this.payload, (ResizeParams) input);
                break;
            case 11:
                // The target is cast to s_2, and its clicked flag, read through its a field at
                // call time, goes to the callback with the captured URL.
                s_2 mraidSource = (s_2) this.target;
                String str = (String) this.payload;
                ((RichMediaWebView.Callback) input).handleMraidUrl(str, mraidSource.a.clicked);
                break;
            case 12:
                VerificationResourceMapper.a((HashMap) this.target, (Verification) this.payload, (JavaScriptResource) input);
                break;
            case 13:
                VastEventTracker.a((VastEventTracker) this.target, (PlayerState) this.payload, (List) input);
                break;
            case 14:
                BaseWebViewClient.b((WebResourceError) this.target, (WebResourceRequest) this.payload, (BaseWebViewClient.WebViewClientCallback) input);
                break;
            case 15:
                VastElementPresenterImpl.a((VastElementPresenterImpl) this.target, (VastElementException) this.payload, (VastElementPresenter.Listener) input);
                break;
            case 16:
                // The intent is logged by its toString before the input BrowserView redirects to
                // it.
                e_2 browserCallback = (e_2) this.target;
                Intent intent = (Intent) this.payload;
                Logger logger = browserCallback.a.a;
                logger.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", new Object[]{intent.toString()});
                ((BrowserView) input).redirectToExternalApp(intent);
                break;
            case 17:
                e_2 browserCallback2 = (e_2) this.target;
                String url = (String) this.payload;
                f_2 browserPresenter = browserCallback2.a;
                // The url is logged before the null check, so a null url is still logged and then
                // fails with the message below.
                browserPresenter.a.debug(LogDomain.BROWSER, "Redirecting to other url: %s", new Object[]{url});
                jl.c_2 browserModel = browserPresenter.b;
                // This check runs before the model is touched, so a null url changes neither the
                // stored value nor the loaded page.
                Objects.requireNonNull(url, "Parameter url cannot be null for BrowserModel::load");
                browserModel.g = url;
                // Stores the url on the model first, then loads it; a null e makes requireNonNull
                // throw after g has already been set.
                Objects.requireNonNull(browserModel.e).loadUrl(url);
                break;
            case 18:
                // Unlike the other helpers, this one takes the input first, then target and
                // payload.
                RewardedAdEventListenerNotifications.f((com.smaato.sdk.rewarded.EventListener) input, (RewardedAdEventListenerNotifications) this.target, (Throwable) this.payload);
                break;
            case 19:
                g_2 mraidOwner = (g_2) this.target;
                MraidOrientationProperties mraidOrientationProperties = (MraidOrientationProperties) this.payload;
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) input;
                // The orientation properties are applied with the Context of the
                // RichMediaAdContentView passed in, not of anything captured at construction.
                mraidOwner.a.orientationManager.applyOrientationProperties(richMediaAdContentView.getContext(), mraidOrientationProperties);
                break;
            case 20:
                Rect rect = (Rect) this.target;
                Rect rect2 = (Rect) this.payload;
                ((com.smaato.sdk.core.util.fi.Consumer) input).accept(new ResizeParams(rect, rect2));
                break;
            case 21:
                g_2 mraidOwner2 = (g_2) this.target;
                ((BiConsumer) input).accept((String) this.payload, mraidOwner2.a.mraidJsProperties.getExpandProperties());
                break;
            case 22:
                ArrayXmlClassParser.a((ArrayXmlClassParser) this.target, (ArrayList) this.payload, (Exception) input);
                break;
            case 23:
                // Here the target is a String and the payload the Exception.
                RegistryXmlParser.d((String) this.target, (Exception) this.payload, (com.smaato.sdk.core.util.fi.Consumer) input);
                break;
            case 24:
                VastBeaconParser.a((VastBeaconParser) this.target, (ArrayList) this.payload, (Exception) input);
                break;
            case 25:
                VerificationParser.b((Verification.Builder) this.target, (List) this.payload, (ParseResult) input);
                break;
            default:
                // Takes every kind not matched above.
                VerificationParser.g((List) this.target, (List) this.payload, (ParseResult) input);
                break;
        }
    }
}
