// Stand-in for a Facebook SDK internal (R8 name pe.d_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package pe;

import android.content.Context;

import java.util.ArrayList;

public class d_2 {
    public static Object g;

    public static void a(Context context, ArrayList<String> purchases, boolean subscriptions) {
    }
}
