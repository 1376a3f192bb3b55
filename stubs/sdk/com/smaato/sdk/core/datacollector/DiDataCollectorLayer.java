// Stand-in for Smaato's core DiDataCollectorLayer (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiConstructor;

public class DiDataCollectorLayer {
    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object e(DiConstructor diConstructor) {
        return null;
    }

    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static Object h(DiConstructor diConstructor) {
        return null;
    }

    public static Object i(DiConstructor diConstructor) {
        return null;
    }

    public static Object k(DiConstructor diConstructor) {
        return null;
    }
}
