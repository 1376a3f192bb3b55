// Stand-in for an AppLovin SDK internal (R8 name f2_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

public class f2_2 {
}
