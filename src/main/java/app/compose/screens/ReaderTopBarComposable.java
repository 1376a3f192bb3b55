package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.codec.o0_2;
import p1.Composer;
import kotlin.Unit;
import app.ui4.h1_2;
import app.ui4.i1_2;

/**
 * Captures every inputField argument so the call can be repeated with the same values.
 */
public final class ReaderTopBarComposable implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final d2.t_2 modifier;
    public final String hint;
    public final boolean enabled;
    public final int maxLines;
    public final o0_2 textStyle;
    public final o0_2 hintStyle;
    public final i1_2 options;
    public final h1_2 actions;
    public final t3.h0_2 transformation;
    public final k2.p_2 interactionSource;
    public final d2.e_2 alignment;
    public final d2.t_2 contentModifier;
    public final boolean singleLine;
    public final float size;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Several neighbouring parameters share a type (two Strings, two o0_2, two d2.t_2, two
     * booleans). Swapping them still compiles but passes the wrong values, so keep the order
     * matching inputField.
     */
    public ReaderTopBarComposable(String text, Function1 onValueChange, Function0 onClick, d2.t_2 modifier, String hint, boolean enabled, int maxLines, o0_2 textStyle, o0_2 hintStyle, i1_2 options, h1_2 actions,
            t3.h0_2 transformation, k2.p_2 interactionSource, d2.e_2 alignment, d2.t_2 contentModifier, boolean singleLine, float size, int changed, int changed1, int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.hint = hint;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.hintStyle = hintStyle;
        this.options = options;
        this.actions = actions;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.alignment = alignment;
        this.contentModifier = contentModifier;
        this.singleLine = singleLine;
        this.size = size;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flags word gets its lowest bit set: changed 4 becomes 5, while changed1 4
        // stays 4.
        int updateChangedFlags = p1.h_2.F(this.changed | 1);
        int updateChangedFlags2 = p1.h_2.F(this.changed1);
        // defaults is passed on as stored, without F.
        ComicComposeKt.inputField(this.text, this.onValueChange, this.onClick, this.modifier, this.hint, this.enabled, this.maxLines, this.textStyle, this.hintStyle, this.options, this.actions, this.transformation, this.interactionSource, this.alignment, this.contentModifier, this.singleLine, this.size, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
