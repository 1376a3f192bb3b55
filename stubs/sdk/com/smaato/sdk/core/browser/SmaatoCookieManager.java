// Stand-in for Smaato's core SmaatoCookieManager (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.browser;

public class SmaatoCookieManager {
    public void forceCookieSync() {
    }
}
