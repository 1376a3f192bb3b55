// Stand-in for a Facebook SDK internal (R8 name ai.t1_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package ai;

import org.json.JSONObject;

public class t1_2 {
    public static void i(JSONObject rules) {
    }
}
