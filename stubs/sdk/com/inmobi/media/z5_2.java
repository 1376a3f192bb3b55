// Stand-in for an InMobi SDK internal (R8 name z5_2; the SDK is not served): the no-argument suppliers
// app.dispatch.ValueSupplier kinds 0-5 name. The app never runs them; each answers nothing.
package com.inmobi.media;

public final class z5_2 {
    private z5_2() {
    }

    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }

    public static Object c() {
        return null;
    }

    public static Object d() {
        return null;
    }

    public static Object C() {
        return null;
    }

    public static Object D() {
        return null;
    }

    // Added for app/tasks/SdkTaskRunnable.kt (g8): its kinds 5-10.
    public static void F() {
    }

    public static void H() {
    }

    public static void J() {
    }

    public static void L() {
    }

    public static void N() {
    }

    public static void P() {
    }
}
