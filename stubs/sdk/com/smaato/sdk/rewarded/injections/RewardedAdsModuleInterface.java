// Stand-in for Smaato's RewardedAdsModuleInterface (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.rewarded.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class RewardedAdsModuleInterface {
    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object e(RewardedAdsModuleInterface module, DiConstructor diConstructor) {
        return null;
    }
}
