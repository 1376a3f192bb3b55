// Stand-in for a merged Smaato consumer class (R8 name richmedia.widget.g_2) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public class g_2 implements Consumer {
    public g_2(String message, int kind) {
    }

    @Override
    public void accept(Object obj) {
    }
}
