// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the app calls.
package com.applovin.sdk;

/** What initialisation hands back; the stand-in has nothing to tell. */
public class AppLovinSdkConfiguration {
}
