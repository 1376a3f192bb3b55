// Stand-in for androidx.window.extensions.WindowExtensions (window-extensions, not served): only the member called.
package androidx.window.extensions;

public interface WindowExtensions {
    int getVendorApiLevel();
}
