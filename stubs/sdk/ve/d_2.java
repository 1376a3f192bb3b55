// Stand-in for a Facebook SDK internal (R8 name ve.d_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package ve;

public class d_2 {
    public static void a() {
    }
}
