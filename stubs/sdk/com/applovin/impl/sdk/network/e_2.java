// Stand-in for an AppLovin SDK internal (R8 name sdk.network.e_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl.sdk.network;

public class e_2 {
}
