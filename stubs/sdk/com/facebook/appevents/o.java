// Stand-in for a Facebook SDK internal (R8 name appevents.o: its flush reason) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.appevents;

public enum o {
    TIMER
}
