// Stand-in for media3 DefaultTrackSelector's private channel-count predicate (a method reference no
// served artifact lets other code build), made by app/reporting/transport/TransportCallback's
// track-selection kind. The app never runs it.
package app.request;

public final class BatchContext {
    public final Object selector;

    public BatchContext(Object selector) {
        this.selector = selector;
    }
}
