// Stand-in for the Facebook SDK's AppEventStore (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.appevents;

import com.smaato.sdk.core.remoteconfig.global.e_2;

public class AppEventStore {
    public static void persistEvents(e_2 events) {
    }
}
