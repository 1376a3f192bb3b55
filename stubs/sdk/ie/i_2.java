// Stands in for an obfuscated library composable holder (ie.i_2); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind 8 restarts); the app never runs that kind. Plain bodies.
package ie;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class i_2 {
    private i_2() {
    }

    /** Runs the content. */
    public static void f(h1.l_2 host, d2.f_2 config, ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
