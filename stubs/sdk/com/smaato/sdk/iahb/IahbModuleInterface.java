// Stand-in for Smaato's IahbModuleInterface (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.iahb;

import com.smaato.sdk.core.di.DiConstructor;

public class IahbModuleInterface {
    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object c(DiConstructor diConstructor) {
        return null;
    }
}
