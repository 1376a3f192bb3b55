// Stand-in for an AppLovin SDK internal (R8 name mediation.ads.a_2 (with its nested a_3)) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
