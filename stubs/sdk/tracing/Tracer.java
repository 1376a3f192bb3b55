// Stand-in for an unidentified library helper (tracing.Tracer) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package tracing;

public class Tracer {
    public static void trace(String tag) {
    }
}
