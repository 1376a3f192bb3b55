// Stand-in for Smaato UB AdMarkup (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.smaato.sdk.core.ub;

public class AdMarkup {
}
