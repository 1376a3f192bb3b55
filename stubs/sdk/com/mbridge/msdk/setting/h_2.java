// Stand-in for a Mintegral SDK internal (R8 name setting.h_2: a setting source) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package com.mbridge.msdk.setting;

import android.content.Context;

public class h_2 {
    public g_2 d(Context context) {
        return null;
    }
}
