// Stands in for the R8-moved TextClassificationContext helpers that the library kind
// app/ads2/SuspendTask.java kind 4 calls under this obfuscated name (no served artifact has it).
// Library code only: the app never runs it.
package com.google.android.gms.ads.internal.util;

import android.view.textclassifier.TextClassificationContext;

public final class a_2 {
    public static void C() {
    }

    public static TextClassificationContext.Builder i(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
