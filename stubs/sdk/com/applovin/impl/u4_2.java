// Stand-in for an AppLovin SDK internal (R8 name u4_2 (with its nested b_2)) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class u4_2 {
    public static void a(u4_2 owner, Executor executor, b_2 value) {
    }

    public static class b_2 {
    }
}
