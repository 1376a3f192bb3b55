// Stand-in for an AppLovin SDK internal ad class (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.applovin.impl.sdk.ad;

public class e_2 {
}
