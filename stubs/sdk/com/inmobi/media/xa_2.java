// Stand-in for an InMobi SDK internal (R8 name xa_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.media;

public class xa_2 {
    public static void a(gi_2 value, xa_2 owner, String text) {
    }
}
