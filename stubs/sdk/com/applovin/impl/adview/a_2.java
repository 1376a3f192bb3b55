// Stand-in for an AppLovin SDK internal (R8 name adview.a_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl.adview;

public class a_2 {
    public static void o(a_2 owner, String first, String second) {
    }
}
