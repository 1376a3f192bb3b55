/*
 * Holds the arguments of one SearchBar call and replays them with the composer the lambda is
 * invoked with. The flags never come from the caller: every call passes updateChangedFlags(385).
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;

public final class ReaderScreenComposable implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    /**
     * options and actions hold a FocusRequester and a FocusManager. They reach SearchBar as its
     * third and fourth arguments.
     */
    public final FocusRequester options;
    public final FocusManager actions;
    public final Function0 onAction;
    public final boolean enabled;
    public final Modifier modifier;

    public ReaderScreenComposable(String text, Function1 onTextChange, FocusRequester options, FocusManager actions, Function0 onAction, boolean enabled, Modifier modifier, int unused) {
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
        // The fixed 385 is used whatever the second argument holds, so change bits reported by the
        // caller do not reach SearchBar.
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        ComicComposeKt.SearchBar(this.text, this.onTextChange, this.options, this.actions, this.onAction, this.enabled, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
