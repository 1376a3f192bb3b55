// Stand-in for Smaato's core fi.Function (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T t);
}
