// Stand-in for a Mintegral SDK internal (R8 name foundation.same.report.l_2: a report, with its builder b_2) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package com.mbridge.msdk.foundation.same.report;

public class l_2 {
    public static class b_2 {
        public b_2(String source) {
        }

        public l_2 a() {
            return new l_2();
        }
    }
}
