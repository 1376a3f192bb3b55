// Stand-in for the InMobi SDK (not served on Maven Central): an SDK internal (R8 name hf_2) that
// the app's merged lambda classes name in their SDK kinds. The app shows no InMobi ads.
package com.inmobi.media;

public class hf_2 {
    /** The SDK's callback step for this value: nothing is done by this stand-in. */
    public static Object a(hf_2 receiver, Throwable value) {
        return kotlin.Unit.INSTANCE;
    }
}
