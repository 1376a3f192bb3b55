// Stand-in for an AppLovin SDK internal (R8 name g2_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

import java.util.List;

public class g2_2 {
    public static void b(g2_2 owner, f2_2 value, List items) {
    }
}
