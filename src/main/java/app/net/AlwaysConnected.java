/*
 * A connectivity check that answers true every time and ignores the real network state.
 */
package app.net;

public final class AlwaysConnected implements ConnectivityCheck {

    @Override
    public final boolean isConnected() {
        return true;
    }
}
