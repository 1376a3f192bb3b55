// Stand-in for Smaato's core BrowserView (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.browser;

import android.content.Intent;

public interface BrowserView {
    void redirectToExternalApp(Intent intent);
}
