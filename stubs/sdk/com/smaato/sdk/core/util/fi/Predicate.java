// Stand-in for Smaato fi.Predicate (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T t);
}
