// Stand-in for an AppLovin SDK internal (R8 name q7_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.applovin.impl;

public class q7_2 {
    public static void c() {
    }
}
