// Stands in for the Facebook SDK's InstrumentUtility (com.facebook:facebook-core, not served): only the
// stack-frame and thread tests app/util/CrashHandler.kt and app/anr/AnrReporter.kt call (crash and ANR
// reports are for the SDK's own code).
package com.facebook.internal.instrument;

public final class InstrumentUtility {
    private InstrumentUtility() {
    }

    /** Whether the frame is code of the Facebook (Meta) SDK, by its class name. */
    public static boolean isFromFbOrMeta(StackTraceElement element) {
        String name = element.getClassName();
        return name.startsWith("com.facebook") || name.startsWith("com.meta");
    }

    /** Whether any frame of the thread's current stack is the SDK's code. */
    public static boolean isSDKRelatedThread(Thread thread) {
        if (thread != null) {
            for (StackTraceElement element : thread.getStackTrace()) {
                if (isFromFbOrMeta(element)) return true;
            }
        }
        return false;
    }
}
