// Stand-in for Smaato's core fi.FunctionUtils (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package com.smaato.sdk.core.util.fi;

public class FunctionUtils {
    public static Object c(Object value) {
        return value;
    }
}
