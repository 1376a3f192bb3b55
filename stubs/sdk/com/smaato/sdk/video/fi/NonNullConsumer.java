// Stand-in for Smaato video fi.NonNullConsumer (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.smaato.sdk.video.fi;

import androidx.annotation.NonNull;

public interface NonNullConsumer<T> {
    void accept(@NonNull T t);
}
