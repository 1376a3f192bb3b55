// Stand-in for an AppLovin SDK internal class (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.applovin.impl.sdk;

public class e_2 {
    public static void d(e_2 target, d_2.a_2 callbackData) {
    }
}
