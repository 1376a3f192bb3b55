// Stand-in for an unidentified SDK list element type (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package entries;

public class ListEntry {
}
