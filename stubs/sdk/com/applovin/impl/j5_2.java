// Stand-in for an AppLovin SDK internal class (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.applovin.impl;

public class j5_2 {
}
