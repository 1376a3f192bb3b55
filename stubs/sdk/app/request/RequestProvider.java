// Stand-in for media3 DefaultTrackSelector's private TrackInfo.Factory (no served artifact lets other
// code name it), implemented by app/reporting/transport/TransportCallback's track-selection kind. The
// app never runs it.
package app.request;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;

public interface RequestProvider {
    ImmutableList buildRequests(int dataIndex, TrackGroup pageAttributes, int[] backendIds);
}
