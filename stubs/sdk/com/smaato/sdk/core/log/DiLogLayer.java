// Stand-in for Smaato's core DiLogLayer (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.log;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiLogLayer {
    private DiLogLayer() {
    }

    public static Logger getLoggerFrom(DiConstructor diConstructor) {
        return null;
    }
}
