// Stand-in for a Facebook SDK internal (R8 name appevents.b_2: its app id key) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.appevents;

public class b_2 {
    public String a;
}
