// Stand-in for the InMobi SDK (not served on Maven Central): an SDK internal (R8 name M0) that
// app/dispatch/TaskDispatcher kind 2 names. The app shows no InMobi ads.
package com.inmobi.media;

public class M0 {
}
