// Stand-in for an unidentified SDK payload type (payloads.Payload) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package payloads;

public class Payload {
}
