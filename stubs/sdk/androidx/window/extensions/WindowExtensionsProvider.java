// Stand-in for androidx.window.extensions.WindowExtensionsProvider (window-extensions, not served): the
// published artifact is itself a stub the device's vendor replaces; like it, this one has no extensions.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("Stub, replace with implementation.");
    }
}
