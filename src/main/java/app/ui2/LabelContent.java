/*
 * Composable lambda that holds a title. The one-argument constructor selects variant 0, which
 * renders ClassifyScreen, and the two-argument one selects variant 1, which renders DetailsScreen.
 * invoke receives the Composer and the changed-flags int from Compose.
 */
package app.ui2;

import app.classify.ClassifyScreenKt;
import app.reader.compose.DetailsScreenKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LabelContent implements Function2 {
    public final int variant;
    public final String title;

    public LabelContent(String str) {
        this.variant = 0;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (variant) {
            case 0:
                int intValue = integer.intValue();
                String str = this.title;
                // (flags & 3) == 2 means no input changed
                boolean paramsChanged = true;
                if ((intValue & 3) == 2) {
                    paramsChanged = false;
                }
                int flags = intValue & 1;
                Composer composer2 = composer;
                // shouldExecute decides from the two flags whether to render. When it does not,
                // skipToGroupEnd keeps the composer's position aligned as if the screen had been
                // emitted.
                if (composer2.shouldExecute(paramsChanged, flags)) {
                    ClassifyScreenKt.ClassifyScreen(str, 0.0f, null, composer2, 6, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                integer.intValue();
                // DetailsScreen gets a fresh flag value with only the lowest bit set, not the
                // incoming flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DetailsScreenKt.DetailsScreen(this.title, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument only tells this constructor apart from the first one, and it selects
     * variant 1.
     */
    public LabelContent(String str, int ignored) {
        this.variant = 1;
        this.title = str;
    }
}
