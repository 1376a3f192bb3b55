// Stand-in for a Facebook SDK internal (R8 name ge.a_2: its metadata indexer) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package ge;

public class a_2 {
    public static Object a;
    public static boolean b;
}
