// Stand-in for an InMobi SDK internal (R8 name Tk) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.media;

import org.json.JSONObject;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

public class Tk {
    public static void b(InMobiUnifiedIdInterface callback, JSONObject ids, Error error) {
    }
}
