package app.compose.screens;

import kotlin.jvm.functions.Function2;
import p1.Composer;
import kotlin.Unit;

/**
 * Re-runs TextStyle with the text and style arguments captured at construction.
 */
public final class TextStyleComposable implements Function2 {
    public final String text;
    public final d2.t_2 modifier;
    public final long color;
    public final s3.k_2 fontWeight;
    public final long fontSize;
    public final int changed;

    public TextStyleComposable(String text, d2.t_2 modifier, long color, s3.k_2 fontWeight, long fontSize, int changed) {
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
        // changed gets its lowest bit set before F, so 0 becomes 1.
        int flags = p1.h_2.F(this.changed | 1);
        ComicComposeKt.TextStyle(this.text, this.modifier, this.color, this.fontWeight, this.fontSize, composer, flags);
        return Unit.INSTANCE;
    }
}
