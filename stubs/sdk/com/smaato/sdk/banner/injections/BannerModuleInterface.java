// Stand-in for Smaato's BannerModuleInterface (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.banner.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class BannerModuleInterface {
    public static Object c(BannerModuleInterface module, DiConstructor diConstructor) {
        return null;
    }
}
