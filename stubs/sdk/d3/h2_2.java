// Stand-in for a Facebook SDK internal (R8 name d3.h2_2: its session info) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package d3;

import java.util.UUID;

import g9.x_2;

public class h2_2 {
    public int a;
    public UUID d;
    public long e;
    public x_2 f;

    public h2_2(long sessionStartTime, long sessionEndTime) {
    }
}
