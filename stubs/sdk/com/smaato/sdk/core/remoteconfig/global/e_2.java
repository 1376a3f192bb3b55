// Stand-in for a Facebook SDK internal (R8 name com.smaato.sdk.core.remoteconfig.global.e_2, a misattributed Facebook app event collection) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.smaato.sdk.core.remoteconfig.global;

import java.util.HashSet;
import java.util.Set;

import com.facebook.appevents.b_2;

public class e_2 {
    public Set<b_2> e() {
        return new HashSet<>();
    }
}
