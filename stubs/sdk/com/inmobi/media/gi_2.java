// Stand-in for the InMobi SDK (not served on Maven Central): an SDK internal (R8 name gi_2) that
// the app's merged lambda classes name in their SDK kinds. The app shows no InMobi ads.
package com.inmobi.media;

public class gi_2 {
    /** The SDK's callback step for this value: nothing is done by this stand-in. */
    public static Object a(gi_2 receiver, boolean value) {
        return kotlin.Unit.INSTANCE;
    }

    /** The SDK step AdSourceAction kind 1 runs on a String value: nothing is done by this stand-in. */
    public static Object l(String value) {
        return kotlin.Unit.INSTANCE;
    }
}
