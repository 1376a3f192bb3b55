// Stands in for the Facebook SDK's InstrumentUtility (com.facebook:facebook-core, not served): only the
// stack-frame test app/util/CrashHandler.kt calls (its crash recording is for crashes inside the SDK).
package com.facebook.internal.instrument;

public final class InstrumentUtility {
    private InstrumentUtility() {
    }

    /** Whether the frame is code of the Facebook (Meta) SDK, by its class name. */
    public static boolean isFromFbOrMeta(StackTraceElement element) {
        String name = element.getClassName();
        return name.startsWith("com.facebook") || name.startsWith("com.meta");
    }
}
