// Stand-in for a Facebook SDK internal (R8 name f0_2 (GraphRequestBatch)) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook;

import java.util.Collection;

public class f0_2 {
    public f0_2(Collection<GraphRequest> requests) {
    }
}
