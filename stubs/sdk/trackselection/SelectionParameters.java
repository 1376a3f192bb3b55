// Stand-in for media3 DefaultTrackSelector.Parameters (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package trackselection;

public class SelectionParameters {
}
