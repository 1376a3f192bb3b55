// Stand-in for an IronSource SDK internal interface (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.ironsource;

public interface N2 {
    L2 a(boolean z);
}
