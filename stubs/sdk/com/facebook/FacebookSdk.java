// Stands in for the Facebook SDK's entry class (com.facebook:facebook-core, not served): only the setting
// app/fensatix/FensaTixTracker.kt reads. Automatic app-event logging is on, the SDK's default.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return true;
    }
}
