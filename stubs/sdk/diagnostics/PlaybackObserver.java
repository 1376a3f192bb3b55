// Stand-in for an unidentified player-listener library interface (R8-renamed; no served artifact has
// it), named only by a cast in app/callback2/CallbackRouter. The app never runs it.
package diagnostics;

public interface PlaybackObserver {
}
