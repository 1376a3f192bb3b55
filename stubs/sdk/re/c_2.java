// Stand-in for a Facebook SDK internal (R8 name re.c_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package re;

import d3.h2_2;

public class c_2 {
    public static h2_2 g;
}
