// Stand-in for an unidentified player-analytics library class (media3-like, R8-renamed; no served
// artifact has it), built from a MediaClock by app/callback2/CallbackRouter mode 6. The app never
// runs it.
package diagnostics;

import media.MediaClock;

public final class PlaybackAnalytics {
    public final MediaClock clock;

    public PlaybackAnalytics(MediaClock clock) {
        this.clock = clock;
    }
}
