// Stand-in for the InMobi SDK's InMobiUnifiedIdInterface (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
