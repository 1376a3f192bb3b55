// Stand-in for an AppLovin SDK internal (R8 name g1_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

import java.util.List;

import androidx.browser.customtabs.w_2;

public class g1_2 {
    public static void a(g1_2 owner, List items, w_2 session) {
    }

    public static void b(g1_2 owner, h1_2 value, w_2 session) {
    }
}
