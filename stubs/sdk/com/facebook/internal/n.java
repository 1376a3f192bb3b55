// Stand-in for a Facebook SDK internal (R8 name internal.n (FeatureManager.Callback)) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.internal;

public interface n {
    void e(boolean enabled);
}
