// Stand-in for media3 Format (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package tracks;

public class TrackFormat {
    public String sampleMimeType;
}
