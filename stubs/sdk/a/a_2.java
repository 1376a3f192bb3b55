// Stands in for an obfuscated Compose library composable holder (a.a_2); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind 0 restarts); the app never runs that kind. Plain bodies.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** Runs the content. */
    public static void b(Modifier modifier, p1.w1_2 state, ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
