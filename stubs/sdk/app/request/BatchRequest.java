// Stand-in for media3 DefaultTrackSelector's private AudioTrackInfo (no served artifact lets other code
// build it), made by app/reporting/transport/TransportCallback's track-selection kind. The app never
// runs it.
package app.request;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class BatchRequest {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;

    public BatchRequest(int rendererIndex, TrackGroup trackGroup, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport, boolean hasMappedVideoTracks, BatchContext withinChannelCountConstraints, int mixedMimeTypeAdaptationSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }
}
