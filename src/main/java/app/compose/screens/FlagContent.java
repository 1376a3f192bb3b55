package app.compose.screens;

import p1.ComposeUpdater;
import p1.Composer;

/**
 * Restart wrapper for loadingOverlay. The captured changed value is passed through unchanged, the
 * second value is always updateChangedFlags(1), and the flags parameter is dropped.
 */
public final class FlagContent implements fq.Function2 {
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
        int i = ComposeUpdater.updateChangedFlags(1);
        ComicComposeKt.loadingOverlay(enabled, composer, this.$$changed, i);
        return qp.Unit.INSTANCE;
    }
}
