// Stand-in for the InMobi SDK (not served on Maven Central): an SDK internal (R8 name la_2) that
// the app's merged lambda classes name in their SDK kinds. The app shows no InMobi ads.
package com.inmobi.media;

public class la_2 {
    /** The SDK's callback step for this value: nothing is done by this stand-in. */
    public static Object a(la_2 receiver, c6_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    /** The SDK steps app/tasks/DispatchRunnable.kt kinds 9 and 10 run: nothing is done by this stand-in. */
    public static void a(la_2 receiver, gi_2 value, android.content.Context context) {
    }

    public static void a(la_2 receiver, g1_2 value, android.content.Context context) {
    }
}
