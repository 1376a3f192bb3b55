// Stands in for an obfuscated Compose library holder (o0.n) whose one-slot content composable g(content)
// ThemedComposable kind 2 restarts; unidentified in the served Compose artifacts; the app never runs that
// kind. Plain body: runs the content.
package o0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class n {
    private n() {
    }

    public static void g(Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    /** ComposeWrapper kind 11 restarts this one (added by r1); plain body: nothing. */
    public static void h(a0_2 dialog, Object second, int flags, Object third, Composer composer, int changed) {
    }
}
