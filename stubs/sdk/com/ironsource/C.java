// Stand-in for an IronSource SDK internal class (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.ironsource;

public class C {
}
