// Stand-in for the InMobi SDK's InMobiAdRequestStatus (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
