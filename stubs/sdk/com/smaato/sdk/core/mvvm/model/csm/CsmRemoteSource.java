// Stand-in for Smaato's CsmRemoteSource (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package com.smaato.sdk.core.mvvm.model.csm;

import com.smaato.sdk.core.csm.Network;

public class CsmRemoteSource {
    public static int a(Network first, Network second) {
        return 0;
    }
}
