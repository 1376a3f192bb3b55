// Stands in for an obfuscated Compose foundation composable holder (y0.i_2); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind default restarts); the app never runs that kind. Plain bodies.
package y0;

import androidx.compose.runtime.Composer;

import app.coroutine.SessionSource;

import kotlin.jvm.functions.Function0;

public final class i_2 {
    private i_2() {
    }

    /** Runs the block. */
    public static void c(w0.g_2 handle, SessionSource source, Function0 block, Composer composer, int changed) {
        block.invoke();
    }
}
