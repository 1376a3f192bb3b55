// Stand-in for media3 DefaultTrackSelector.TrackInfo.Factory (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package trackselection;

import java.util.List;

import tracks.TrackGroupInfo;

public interface TrackInfoFactory {
    List<?> create(int rendererIndex, TrackGroupInfo trackGroup, int[] formatSupports);
}
