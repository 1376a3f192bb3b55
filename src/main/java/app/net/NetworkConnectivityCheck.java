/*
 * Reports connectivity by reading the active network's capabilities from ConnectivityManager and
 * checking for the internet capability.
 */
package app.net;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkConnectivityCheck implements ConnectivityCheck {
    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityCheck(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isConnected() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        // getNetworkCapabilities can return null, for example when there is no active network, and
        // that case counts as disconnected.
        NetworkCapabilities networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // 12: NET_CAPABILITY_INTERNET
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
