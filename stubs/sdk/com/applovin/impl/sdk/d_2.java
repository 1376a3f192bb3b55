// Stand-in for an AppLovin SDK internal class with its callback interface (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.applovin.impl.sdk;

public class d_2 {
    public interface b_2 {
        void a(a_2 callbackData);
    }

    public static class a_2 {
    }
}
