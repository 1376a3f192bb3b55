// Stand-in for Smaato's VAST DiPlayerLayer (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiPlayerLayer {
    public static Object a(DiConstructor diConstructor) {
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

    public static Object j(DiConstructor diConstructor) {
        return null;
    }

    public static Object l(DiConstructor diConstructor) {
        return null;
    }

    public static Object m(DiConstructor diConstructor) {
        return null;
    }

    public static Object n(DiConstructor diConstructor) {
        return null;
    }

    public static Object o(DiConstructor diConstructor) {
        return null;
    }

    public static Object p(DiConstructor diConstructor) {
        return null;
    }

    public static Object q(DiConstructor diConstructor) {
        return null;
    }

    public static Object r(DiConstructor diConstructor) {
        return null;
    }

    public static Object s(DiConstructor diConstructor) {
        return null;
    }

    public static Object u(DiConstructor diConstructor) {
        return null;
    }

    public static Object v(DiConstructor diConstructor) {
        return null;
    }

    public static Object x(DiConstructor diConstructor) {
        return null;
    }

    public static Object y(DiConstructor diConstructor) {
        return null;
    }

    public static Object z(DiConstructor diConstructor) {
        return null;
    }

    public static Object A(DiConstructor diConstructor) {
        return null;
    }

    public static void b(DiRegistry diRegistry) {
    }

    public static void d(DiRegistry diRegistry) {
    }

    public static void e(DiRegistry diRegistry) {
    }

    public static void f(DiRegistry diRegistry) {
    }

    public static void k(DiRegistry diRegistry) {
    }

    public static void t(DiRegistry diRegistry) {
    }

    public static void w(DiRegistry diRegistry) {
    }
}
