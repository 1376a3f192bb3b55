// Stand-in for an InMobi SDK internal (R8 name Ik) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

public class Ik {
    public static void a(l1 listener, Ik owner, InMobiAdRequestStatus status) {
    }
}
