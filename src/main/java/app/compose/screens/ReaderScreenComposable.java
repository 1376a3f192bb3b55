package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p1.Composer;
import kotlin.Unit;

/**
 * Captures every SearchBar argument so the call can be repeated with identical values.
 */
public final class ReaderScreenComposable implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final i2.v_2 options;
    public final i2.k_2 actions;
    public final Function0 onAction;
    public final boolean enabled;
    public final d2.t_2 modifier;

    /**
     * The trailing int is not stored.
     */
    public ReaderScreenComposable(String text, Function1 onTextChange, i2.v_2 options, i2.k_2 actions, Function0 onAction, boolean enabled, d2.t_2 modifier, int unused) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.options = options;
        this.actions = actions;
        this.onAction = onAction;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses the fixed 385 rather than the int passed to invoke.
        int flags = p1.h_2.F(385);
        ComicComposeKt.SearchBar(this.text, this.onTextChange, this.options, this.actions, this.onAction, this.enabled, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
