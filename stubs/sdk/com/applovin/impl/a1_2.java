// Stand-in for an AppLovin SDK internal (R8 name a1_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

import android.app.Activity;

public class a1_2 {
    public static void b(a1_2 owner, w0_2 value, Activity activity) {
    }
}
