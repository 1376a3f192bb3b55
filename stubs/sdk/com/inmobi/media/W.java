// Stand-in for the InMobi SDK (not served on Maven Central): an SDK internal (R8 name W) that
// the app's merged lambda classes name in their SDK kinds. The app shows no InMobi ads.
package com.inmobi.media;

public class W {
}
