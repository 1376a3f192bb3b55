// Stand-in for media3 TrackGroup (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package tracks;

public class TrackGroupInfo {
    public int length;
}
