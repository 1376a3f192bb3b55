// Stand-in for a Facebook SDK internal (R8 name g9.x_2: its source application info) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package g9;

public class x_2 {
    public x_2(String callingApplicationPackage, boolean openedByApplink) {
    }
}
