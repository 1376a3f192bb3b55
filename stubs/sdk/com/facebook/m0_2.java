// Stand-in for the Facebook SDK's user-setting manager (com.facebook:facebook-core internal, R8 name m0_2;
// not served): the fields app.dispatch.RunnableDispatcher kind 1 reads and writes. The app never runs it.
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

public final class m0_2 {
    public static final m0_2 a = new m0_2();
    public static final AtomicBoolean c = new AtomicBoolean(false);
    public static final Setting f = new Setting();
    public static final Setting g = new Setting();

    /** One stored setting: its value (null while unset) and when it was fetched. */
    public static final class Setting {
        public Boolean c;
        public long d;

        public boolean a() {
            return c != null && c;
        }
    }

    /** Stores the setting: nothing is kept by this stand-in. */
    public void m(Setting setting) {
    }

    // Added for diagnostics/TaskDispatcher.kt (g8, a copy the app never runs): whether automatic logging is on.
    public static boolean c() {
        return false;
    }
}
