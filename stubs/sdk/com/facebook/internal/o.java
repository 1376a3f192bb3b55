// Stand-in for a Facebook SDK internal (R8 name internal.o (FeatureManager.Feature)) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.internal;

public enum o {
    ModelRequest, FensaTix, ThreadCheck
}
