// Stand-in for a media3 DefaultTrackSelector.TrackInfo subclass (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package trackselection;

import tracks.TrackGroupInfo;

public class TrackInfo {
    public TrackInfo(int rendererIndex, TrackGroupInfo trackGroup, int trackIndex, SelectionParameters parameters, int formatSupport) {
    }
}
