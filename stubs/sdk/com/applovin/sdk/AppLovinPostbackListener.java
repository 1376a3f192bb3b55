// Stand-in for the AppLovin SDK's AppLovinPostbackListener (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
