// Stand-in for an AppLovin SDK internal (R8 name e3_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

public class e3_2 {
}
