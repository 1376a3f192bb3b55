// Stand-in for a Facebook SDK internal (R8 name qe.c_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package qe;

public class c_2 {
    public static boolean b;
    public static boolean c;
}
