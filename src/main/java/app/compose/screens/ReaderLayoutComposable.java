/*
 * Holds the six arguments of one emptyState call so the call can be run again later with a fresh
 * composer. Only changed is altered on the way: bit 0 is set before updateChangedFlags, while
 * defaults is passed unchanged.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Re-runs emptyState with the arguments captured at construction.
 */
public final class ReaderLayoutComposable implements Function2 {
    public final int first;
    public final int second;
    public final int third;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Stores the values in the same order emptyState receives them, so first, second and third
     * keep their positions.
     */
    public ReaderLayoutComposable(int first, int second, int third, Function0 onClick, int changed, int defaults) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored changed of 6 becomes 7 before updateChangedFlags.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComicComposeKt.emptyState(this.first, this.second, this.third, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
