package app.compose.screens;

import androidx.compose.material3.TextFieldColors;

import k2.LeadingIcon;

import app.codec.ReadChannelSource;

import p1.ComposeUpdater;
import p1.Composer;

import app.ui4.SemanticsVisitor;
import app.ui4.TextFieldShape;

/**
 * Restart wrapper that calls ComicComposeKt.textInput again with the captured arguments. The
 * fields are only read here, so one instance always recomposes the same text field.
 */
public final class ComposableTextFieldContent implements fq.Function2 {

    public final TextFieldColors colors;
    public final String label;
    public final boolean enabled;

    public final i0.ActionSource placeholder;
    public final TextFieldShape shape;

    public final fq.Function2 onFocus;
    public final SemanticsVisitor interactionSource;

    public final LeadingIcon leadingIcon;
    public final t3.VisualTransformation visualTransformation;
    public final fq.Function1 onValueChange;
    public final int flags;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;

    public final fq.Function2 onBlur;
    public final d2.Modifier2 textStyle;
    public final ReadChannelSource keyboardOptions;


    /**
     * The changed argument is not stored. invoke builds its changed bits from a fixed constant
     * instead, and only flags is kept and passed through.
     */
    public ComposableTextFieldContent(String label, fq.Function1 onValueChange, d2.Modifier2 textStyle, boolean enabled,
                                      ReadChannelSource keyboardOptions, fq.Function2 onFocus, fq.Function2 onBlur,
                                      t3.VisualTransformation visualTransformation, SemanticsVisitor interactionSource, TextFieldShape shape,
                                      boolean singleLine, int minLines, int maxLines, i0.ActionSource placeholder,
                                      LeadingIcon leadingIcon, TextFieldColors colors, int changed, int flags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is only cast to Number and its value is dropped. Passing anything
        // that is not a Number throws ClassCastException.
        Composer composer1 = (Composer) o;
        ((Number) o1).intValue();
        String label = this.label;
        fq.Function1 onValueChange = this.onValueChange;
        d2.Modifier2 textStyle = this.textStyle;
        ReadChannelSource readChannelSource = this.keyboardOptions;
        fq.Function2 onFocus = this.onFocus;
        // The changed bits do not depend on the incoming argument. Every restart passes the same
        // updated constant.
        int changed = ComposeUpdater.updateChangedFlags(113246209);
        int flagBits = flags;
        fq.Function2 onBlur = this.onBlur;
        t3.VisualTransformation visualTransformation = this.visualTransformation;
        SemanticsVisitor mutableInteractionSource = this.interactionSource;
        TextFieldShape shape = this.shape;
        boolean singleLine = this.singleLine;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        i0.ActionSource actionSource = this.placeholder;
        LeadingIcon leadingIcon = this.leadingIcon;
        TextFieldColors textFieldColors = this.colors;
        // textInput takes its parameters in a different order from the fields. If fields are added
        // or reordered, check this call against textInput's parameter list, not against the field
        // list.
        ComicComposeKt.textInput(label, onValueChange, textStyle, this.enabled, readChannelSource, onFocus, onBlur, visualTransformation, mutableInteractionSource, shape, singleLine, minLines, maxLines, actionSource, leadingIcon, textFieldColors, composer1, changed, flagBits);
        return qp.Unit.INSTANCE;
    }
}
