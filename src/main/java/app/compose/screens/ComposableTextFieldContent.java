/*
 * Captures every argument of ComicComposeKt.textInput and replays the call when invoked with a
 * Composer, so textInput can run again with identical inputs. The constructor takes the values in
 * the same order textInput receives them, and invoke copies each field into a local before the
 * call. The change mask is not captured; invoke derives it from a fixed constant, passes 0 as the
 * second mask, and passes flags as the last argument.
 */
package app.compose.screens;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;

public final class ComposableTextFieldContent implements Function2 {

    public final TextFieldColors colors;
    public final String label;
    public final boolean enabled;

    /**
     * Field types are independent of field names: textStyle holds the Modifier, keyboardOptions
     * the TextStyle, interactionSource the KeyboardOptions, shape the KeyboardActions, placeholder
     * the MutableInteractionSource and leadingIcon the Shape.
     */
    public final MutableInteractionSource placeholder;
    public final KeyboardActions shape;

    public final Function2 onFocus;
    public final KeyboardOptions interactionSource;

    public final Shape leadingIcon;
    public final VisualTransformation visualTransformation;
    public final Function1 onValueChange;
    public final int flags;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;

    public final Function2 onBlur;
    public final Modifier textStyle;
    public final TextStyle keyboardOptions;


    public ComposableTextFieldContent(String label, Function1 onValueChange, Modifier textStyle, boolean enabled,
                                      TextStyle keyboardOptions, Function2 onFocus, Function2 onBlur,
                                      VisualTransformation visualTransformation, KeyboardOptions interactionSource, KeyboardActions shape,
                                      boolean singleLine, int minLines, int maxLines, MutableInteractionSource placeholder,
                                      Shape leadingIcon, TextFieldColors colors, int changed, int flags) {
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
        Composer composer1 = (Composer) o;
        ((Number) o1).intValue();
        String label = this.label;
        Function1 onValueChange = this.onValueChange;
        Modifier textStyle = this.textStyle;
        TextStyle readChannelSource = this.keyboardOptions;
        Function2 onFocus = this.onFocus;
        // updateChangedFlags(113246209) yields the same mask on every invoke, independent of any
        // captured state.
        int changed = RecomposeScopeImplKt.updateChangedFlags(113246209);
        int flagBits = flags;
        Function2 onBlur = this.onBlur;
        VisualTransformation visualTransformation = this.visualTransformation;
        KeyboardOptions mutableInteractionSource = this.interactionSource;
        KeyboardActions shape = this.shape;
        boolean singleLine = this.singleLine;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        MutableInteractionSource actionSource = this.placeholder;
        Shape leadingIcon = this.leadingIcon;
        TextFieldColors textFieldColors = this.colors;
        // Argument order is label, onValueChange, the Modifier, enabled, the TextStyle, onFocus,
        // onBlur, visualTransformation, KeyboardOptions, KeyboardActions, singleLine, minLines,
        // maxLines, MutableInteractionSource, Shape, colors, then composer, mask, 0 and flags;
        // adding a textInput parameter means changing the constructor, the fields and this call
        // together.
        ComicComposeKt.textInput(label, onValueChange, textStyle, this.enabled, readChannelSource, onFocus, onBlur, visualTransformation, mutableInteractionSource, shape, singleLine, minLines, maxLines, actionSource, leadingIcon, textFieldColors, composer1, changed, 0, flagBits);
        return Unit.INSTANCE;
    }
}
