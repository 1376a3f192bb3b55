// Stand-in for a Mintegral SDK internal component (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public static void g(VCCpt target) {
    }
}
