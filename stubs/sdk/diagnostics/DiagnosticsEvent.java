// Stand-in for an unidentified SDK event type (diagnostics.DiagnosticsEvent) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package diagnostics;

public class DiagnosticsEvent {
}
