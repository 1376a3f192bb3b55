// Stand-in for an unidentified SDK interface (listeners.Listener) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package listeners;

public interface Listener {
}
