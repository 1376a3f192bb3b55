/*
 * Replays one inputField call from twenty captured values with the composer the lambda is invoked
 * with. The first seventeen fields are passed in constructor order, followed by the composer, two
 * flag masks derived from changed and changed1, and defaults unchanged. The two masks are treated
 * differently. A new parameter must be added at the same position in the fields, the constructor
 * and the inputField call.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

public final class ReaderTopBarComposable implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String hint;
    public final boolean enabled;
    public final int maxLines;
    public final TextStyle textStyle;
    public final TextStyle hintStyle;
    public final KeyboardOptions options;
    public final KeyboardActions actions;
    public final androidx.compose.ui.text.input.VisualTransformation transformation;
    public final androidx.compose.ui.graphics.Brush interactionSource;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final androidx.compose.ui.Modifier contentModifier;
    public final boolean singleLine;
    public final float size;
    /**
     * Gets bit 0 set in invoke before updateChangedFlags, so a stored 0 reaches inputField as
     * updateChangedFlags(1).
     */
    public final int changed;
    /**
     * Unlike changed, this second mask goes through updateChangedFlags without bit 0 being set, so
     * a stored 4 stays 4 on the way in.
     */
    public final int changed1;
    /**
     * Passed to inputField raw, not through updateChangedFlags, as its last argument.
     */
    public final int defaults;

    /**
     * Several neighbouring parameters share a type (two Strings, two TextStyle, two Modifier, two
     * booleans). Swapping them still compiles but passes the wrong values, so keep the order
     * matching inputField.
     */
    public ReaderTopBarComposable(String text, Function1 onValueChange, Function0 onClick, androidx.compose.ui.Modifier modifier, String hint, boolean enabled, int maxLines, TextStyle textStyle, TextStyle hintStyle, KeyboardOptions options, KeyboardActions actions,
            androidx.compose.ui.text.input.VisualTransformation transformation, androidx.compose.ui.graphics.Brush interactionSource, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.ui.Modifier contentModifier, boolean singleLine, float size, int changed, int changed1, int defaults) {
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
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The composer sits between size and the two masks; inputField expects the masks in this
        // order: changed first, then changed1, then defaults.
        ComicComposeKt.inputField(this.text, this.onValueChange, this.onClick, this.modifier, this.hint, this.enabled, this.maxLines, this.textStyle, this.hintStyle, this.options, this.actions, this.transformation, this.interactionSource, this.alignment, this.contentModifier, this.singleLine, this.size, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
