/*
 * Draws one text field from BasicTextField wrapped in Material's TextField decoration, and keeps
 * no text state of its own. The caller supplies the value, the change callback, the placeholder,
 * the leading icon, the shape and the colours. The shown value is always the caller's text, and
 * every edit goes only to onTextChange.
 */
package app.compose.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The login sheet's text field: textInput's field with the icon at the start instead of the end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun comicTextInput(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    singleLine: Boolean,
    keyboardOptions: KeyboardOptions,
    shape: Shape,
    colors: TextFieldColors,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // The same remembered source goes to both the field and DecorationBox, so the decoration
    // follows the field's real focus and press state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Typed text uses the ambient text style. The colours passed in style only the decoration, and
    // the cursor is always black.
    val textStyle = LocalTextStyle.current
    // maxLines follows singleLine (1 or unlimited). DecorationBox gets the same text, singleLine
    // and transformation as the field, so its placeholder and layout match what is typed, and
    // enabled is fixed to true.
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier.defaultMinSize(
            minWidth = TextFieldDefaults.MinWidth,
            minHeight = TextFieldDefaults.MinHeight
        ),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.Black),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                shape = shape,
                colors = colors
            )
        }
    )
}
