// Stands in for an obfuscated Compose library composable holder (f0.g_2); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind 6 and 7 restarts); the app never runs that kind. Plain bodies.
package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    private g_2() {
    }

    /** Runs the content. */
    public static void a(c_2 handle, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    /** Hands the handle to the block. */
    public static void b(Modifier modifier, c_2 handle, Function1 block, Composer composer, int changed, int defaults) {
        block.invoke(handle);
    }
}
