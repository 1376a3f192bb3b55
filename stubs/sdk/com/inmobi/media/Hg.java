// Stand-in for the InMobi SDK (not served on Maven Central): an SDK internal (R8 name Hg) that
// app/dispatch/TaskDispatcher kind 2 names. The app shows no InMobi ads.
package com.inmobi.media;

public class Hg {
}
