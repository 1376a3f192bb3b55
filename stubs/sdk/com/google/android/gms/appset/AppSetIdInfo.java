// Stand-in for play-services-appset AppSetIdInfo (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
