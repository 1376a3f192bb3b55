// Stand-in for a Facebook SDK internal (R8 name ge.c_2: its metadata rules) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package ge;

import java.util.List;

public class c_2 {
    public static List<Object> a() {
        return null;
    }
}
