// Stand-in for an AppLovin SDK internal (R8 name r5_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

public class r5_2 {
    public static void e(r5_2 owner, f5_2 value, e5.a_2 result) {
    }
}
