// Stand-in for a Facebook SDK internal (R8 name e0_2 (GraphRequestAsyncTask)) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook;

import java.util.concurrent.Executor;

public class e0_2 {
    public e0_2(f0_2 batch) {
    }

    public e0_2 executeOnExecutor(Executor executor) {
        return this;
    }
}
