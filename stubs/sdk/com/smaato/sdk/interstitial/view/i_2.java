// Stand-in for a merged Smaato consumer class (R8 name interstitial.view.i_2) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.interstitial.view;

import com.smaato.sdk.core.util.fi.Consumer;

public class i_2 implements Consumer {
    public i_2(int kind) {
    }

    @Override
    public void accept(Object obj) {
    }
}
