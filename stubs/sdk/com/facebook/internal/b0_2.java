// Stand-in for a Facebook SDK internal (R8 name internal.b0_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.internal;

public interface b0_2 {
    void a(boolean value);
}
