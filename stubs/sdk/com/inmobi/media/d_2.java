// Stand-in for the InMobi SDK (not served on Maven Central): an SDK internal (R8 name d_2) that
// the app's merged ActionRunner names in its kind 11. The app shows no InMobi ads.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public class d_2 {
    /** The SDK's guarded call of block: this stand-in runs it and returns its result. */
    public static Object b(Function0 block) {
        return block.invoke();
    }
}
