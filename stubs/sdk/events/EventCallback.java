// Stand-in for an unidentified SDK interface (events.EventCallback) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package events;

public interface EventCallback {
}
