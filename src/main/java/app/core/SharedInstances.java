/*
 * Exposes a shared instance of itself and an always-connected connectivity check.
 */
package app.core;

import app.net.AlwaysConnected;

public final class SharedInstances {
    public static final SharedInstances INSTANCE = new SharedInstances();
    public static final AlwaysConnected ALWAYS = new AlwaysConnected();
}
