// Stand-in for a Facebook SDK internal (R8 name internal.h0_2 (Utility)) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.internal;

public class h0_2 {
    public static boolean x() {
        return false;
    }
}
