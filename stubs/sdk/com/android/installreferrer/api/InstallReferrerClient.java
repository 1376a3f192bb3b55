// Stands in for the Play Install Referrer library (com.android.installreferrer:installreferrer),
// which is not served: only the members the app calls. The connection is made shortly after it is
// asked for and answers as a Play Store install with no campaign (utm_source=google-play,
// utm_medium=organic).
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {

    /** The response codes the listener is given. */
    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    private final long installSeconds = System.currentTimeMillis() / 1000;
    private boolean ready;

    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ready = true;
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        }, 100);
    }

    public boolean isReady() {
        return ready;
    }

    public ReferrerDetails getInstallReferrer() {
        return new ReferrerDetails("utm_source=google-play&utm_medium=organic", 0L, installSeconds, false);
    }

    public void endConnection() {
        ready = false;
    }
}
