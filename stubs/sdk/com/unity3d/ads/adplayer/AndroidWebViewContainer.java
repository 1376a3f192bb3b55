// Stand-in for Unity Ads AndroidWebViewContainer (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.unity3d.ads.adplayer;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AndroidWebViewContainer {
    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
