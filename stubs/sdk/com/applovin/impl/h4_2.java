// Stand-in for an AppLovin SDK internal (R8 name h4_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class h4_2 {
    public static void a(h4_2 owner, View view, List items) {
    }

    public static void d(h4_2 owner, String text, Runnable action) {
    }
}
