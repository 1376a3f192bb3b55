// Stand-in for Vungle AdActivity (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.vungle.ads.internal.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AdActivity {
    public static WindowInsetsCompat a(AdActivity activity, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
