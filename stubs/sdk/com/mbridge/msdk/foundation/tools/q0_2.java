// Stand-in for a Mintegral SDK internal (R8 name foundation.tools.q0_2: its logger) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package com.mbridge.msdk.foundation.tools;

public class q0_2 {
    public static void a(String tag, String message) {
    }

    public static void b(String tag, String message) {
    }
}
