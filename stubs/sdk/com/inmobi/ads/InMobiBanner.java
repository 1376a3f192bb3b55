// Stand-in for the InMobi SDK (not served on Maven Central): only the members the app's merged
// classes call. The app shows no InMobi ads; nothing here loads or draws one.
package com.inmobi.ads;

import com.inmobi.ads.controllers.PublisherCallbacks;

import kotlin.Unit;

public class InMobiBanner {
    /** The SDK's load step for a banner with the publisher's callbacks (R8 name): nothing to load here. */
    public static Object a(InMobiBanner banner, PublisherCallbacks callbacks, boolean flag) {
        return Unit.INSTANCE;
    }
}
