/*
 * Contract for saying whether the device is connected, with an always-true default instance.
 */
package app.net;

public interface ConnectivityCheck {
    public static final AlwaysConnected DEFAULT = new AlwaysConnected();

    boolean isConnected();
}
