// Stand-in for a Facebook SDK internal (R8 name ug.e_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package ug;

public class e_2 {
    public static int p() {
        return 0;
    }
}
