package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart wrapper for loadingOverlay. The captured changed value is passed through unchanged, the
 * second value is always updateChangedFlags(1), given as the default mask with titleRes's bit set
 * (the default title), and the flags parameter is dropped.
 */
public final class FlagContent implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final boolean enabled;

    public FlagContent(boolean enabled,
                        int changed, int flags) {
        this.enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ComicComposeKt.loadingOverlay(enabled, 0, composer, this.$$changed, i | 2);
        return kotlin.Unit.INSTANCE;
    }
}
