// Stand-in for an InMobi SDK internal (R8 name A3) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.media;

import android.view.ViewGroup;

public class A3 {
    public static void a(A3 owner, ViewGroup container, Ao value) {
    }
}
