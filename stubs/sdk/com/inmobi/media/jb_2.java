// Stand-in for the InMobi SDK (not served on Maven Central): an SDK internal (R8 name jb_2) that
// the app's merged lambda classes name in their SDK kinds. The app shows no InMobi ads.
package com.inmobi.media;

public class jb_2 {
    /** The SDK's callback step for this value: nothing is done by this stand-in. */
    public static Object a(kb_2 receiver, W value) {
        return kotlin.Unit.INSTANCE;
    }
}
