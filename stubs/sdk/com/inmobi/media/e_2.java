// Stand-in for the InMobi SDK (not served on Maven Central): an SDK internal (R8 name e_2) that
// app/dispatch/TaskDispatcher kind 2 names. The app shows no InMobi ads.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public class e_2 {
    /** The SDK's step that runs block for its ad unit and listener: this stand-in runs it. */
    public static Object a(Function0 block, M0 unit, Hg listener) {
        return block.invoke();
    }
}
