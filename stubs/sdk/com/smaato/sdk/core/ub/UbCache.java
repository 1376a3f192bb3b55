// Stand-in for Smaato UB UbCache (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.smaato.sdk.core.ub;

public class UbCache {
    public static boolean b(UbId id, AdMarkup markup) {
        return false;
    }
}
