// Stand-in for a Facebook SDK internal (R8 name pe.o) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package pe;

public class o {
    public static void d() {
    }
}
