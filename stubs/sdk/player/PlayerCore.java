// Stand-in for the class-initialisation read R8 left in media3's ExoPlayerImpl release-timeout event
// before ExoPlaybackException.createForUnexpected (no library member matches it), named only by
// app/callback2/CallbackRouter mode 7. The app never runs it.
package player;

public final class PlayerCore {
    public static final Object initMarker = new Object();

    private PlayerCore() {
    }
}
