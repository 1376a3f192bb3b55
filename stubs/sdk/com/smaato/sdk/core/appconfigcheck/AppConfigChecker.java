// Stand-in for Smaato's core AppConfigChecker (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.appconfigcheck;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.AppMetaData;

public class AppConfigChecker {
    public AppConfigChecker(Logger logger, ExpectedManifestEntries entries, AppMetaData appMetaData) {
    }
}
