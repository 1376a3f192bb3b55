// Stand-in for a Mintegral SDK internal (R8 name foundation.controller.c_2: its SDK context holder; n() the instance, b() and d() its context) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class c_2 {
    public static c_2 n() {
        return new c_2();
    }

    public Context b() {
        return null;
    }

    public Context d() {
        return null;
    }
}
