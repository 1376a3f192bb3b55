// Stand-in for an InMobi SDK internal (R8 name Bj) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.media;

public class Bj {
}
