// Stand-in for an IronSource SDK internal class (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.ironsource;

public class ua_2 {
    public static L2 b(ua_2 target, boolean z) {
        return null;
    }
}
