// Stand-in for an IronSource SDK internal class (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.ironsource;

public class o6_2 {
    public static B b(o6_2 target, C c, I i) {
        return null;
    }
}
