// Stand-in for an InMobi SDK internal (R8 name yj_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.media;

import android.widget.ImageView;

import kotlin.Pair;

public class yj_2 {
    public static void a(Bj owner, ImageView imageView, Pair size) {
    }
}
