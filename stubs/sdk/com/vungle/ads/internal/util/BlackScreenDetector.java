// Stand-in for the Vungle (Liftoff) SDK (not served on Maven Central): its black-screen check, whose
// PixelCopy callback app.dispatch.PixelCopyListener kind 1 forwards. The app never runs it.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class BlackScreenDetector {
    /** The PixelCopy result of [bitmap] for the SDK's check: this stand-in keeps nothing. */
    public static void a(Function1<Object, Object> onResult, Bitmap bitmap, int copyResult) {
    }
}
