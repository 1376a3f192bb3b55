// Stand-in for Smaato's banner BannerViewModel (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {
    public static void i(BannerViewModel viewModel, BannerError error, BannerView bannerView) {
    }

    public static void l(BannerViewModel viewModel, Consumer consumer, Boolean value) {
    }
}
