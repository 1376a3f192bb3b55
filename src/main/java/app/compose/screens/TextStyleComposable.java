/*
 * Replays one ComicComposeKt.TextStyle call with its captured text, modifier, color, weight and
 * size. color and fontSize are the long forms that Compose uses for Color and TextUnit values, and
 * they pass through unchanged. Only changed is adjusted, by setting bit 0 before
 * updateChangedFlags, so a stored 4 becomes 5.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

public final class TextStyleComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final FontWeight fontWeight;
    public final long fontSize;
    public final int changed;

    public TextStyleComposable(String text, Modifier modifier, long color, FontWeight fontWeight, long fontSize, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComicComposeKt.TextStyle(this.text, this.modifier, this.color, this.fontWeight, this.fontSize, composer, flags);
        return Unit.INSTANCE;
    }
}
