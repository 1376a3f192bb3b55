// Stand-in for an InMobi SDK internal (R8 name l1) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class l1 {
    public static void a(l1 owner, Function0 onSuccess, Function1 onFailure) {
    }
}
