// Stand-in for a Mintegral SDK internal (R8 name foundation.same.image.b_2: its image loader) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package com.mbridge.msdk.foundation.same.image;

import android.content.Context;

public class b_2 {
    public static b_2 a(Context context) {
        return new b_2();
    }
}
