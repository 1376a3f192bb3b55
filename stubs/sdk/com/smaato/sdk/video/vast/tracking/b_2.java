// Stand-in for a Smaato VAST tracking internal class (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.smaato.sdk.video.vast.tracking;

import java.util.HashSet;
import java.util.Set;

import com.smaato.sdk.video.vast.model.Tracking;

public class b_2 {
    public final Set<Tracking> b = new HashSet<>();
}
