// Stand-in for Smaato VAST Tracking (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.smaato.sdk.video.vast.model;

public class Tracking {
}
