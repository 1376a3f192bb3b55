// Stand-in for a Mintegral SDK internal (R8 name foundation.tools.v0_2: its screen helpers) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public class v0_2 {
    public static int a(Context context, float dp) {
        return 0;
    }
}
