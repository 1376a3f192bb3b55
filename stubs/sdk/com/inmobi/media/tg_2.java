// Stand-in for the InMobi SDK (not served on Maven Central): the SDK's screenshot check (R8 name tg_2)
// whose PixelCopy callback app.dispatch.PixelCopyListener kind 0 forwards. The app never runs it.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public final class tg_2 {
    /** The PixelCopy result for the SDK's check: this stand-in keeps nothing. */
    public static void a(Ref.BooleanRef done, tg_2 check, int copyResult) {
    }
}
