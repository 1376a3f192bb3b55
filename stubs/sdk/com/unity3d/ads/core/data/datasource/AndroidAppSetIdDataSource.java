// Stand-in for Unity Ads AndroidAppSetIdDataSource (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.unity3d.ads.core.data.datasource;

import kotlin.jvm.functions.Function1;

public class AndroidAppSetIdDataSource {
    public static void a(Function1 callback, Object result) {
        callback.invoke(result);
    }
}
