// Stand-in for Smaato video fi.CheckedFunction (SDK not served). Only the member app/callback2/CallbackRouter
// implements; the app never runs this code.
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T t);
}
