// Stand-in for an InMobi SDK internal class (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public class B1 {
    public static void a(Function1 callback, Object result) {
        callback.invoke(result);
    }
}
