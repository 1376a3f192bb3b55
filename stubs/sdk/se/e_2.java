// Stand-in for a Facebook SDK internal (R8 name se.e_2: its model manager) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package se;

import org.json.JSONObject;

public class e_2 {
    public static e_2 a = new e_2();

    public JSONObject c() {
        return null;
    }

    public void a(JSONObject models) {
    }

    public void b() {
    }
}
