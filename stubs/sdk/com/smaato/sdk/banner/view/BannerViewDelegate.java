// Stand-in for Smaato's banner BannerViewDelegate (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.banner.view;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ui.AdContentView;

public class BannerViewDelegate {
    public static void e(BannerViewDelegate delegate, AdContentView contentView, BannerView bannerView) {
    }
}
