// Stand-in for an AppLovin SDK internal (R8 name e5 (with its nested a_2)) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

public class e5 {
    public static class a_2 {
    }
}
