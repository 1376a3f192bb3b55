// Stand-in for Smaato's core BrowserModel as the copies name it (app.browsermodel.BrowserModel) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package app.browsermodel;

import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public String currentUrl;
    public BrowserCallback callback;
    public SmaatoCookieManager cookieManager;
    public Logger logger;
}
