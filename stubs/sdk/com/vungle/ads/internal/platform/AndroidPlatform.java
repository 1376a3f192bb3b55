// Stand-in for Vungle AndroidPlatform (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    public static void b(AndroidPlatform platform, AppSetIdInfo info) {
    }
}
