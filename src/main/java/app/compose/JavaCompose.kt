@file:JvmName("JavaCompose")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/*
 * Java-callable names for the Compose members the lowered Java composables (VipDialogContent)
 * call whose JVM names carry Kotlin's inline-class mangling (background-bw27NRU, padding-3ABfNKs,
 * Text-Nvy7gAk, Updater.set-impl, ...), which Java cannot name. Each one forwards to the library.
 * Dp arguments are plain floats (dp), colors and text units their packed longs.
 */

/** Updater.set: applies [block] to the node when [value] changed, or while inserting. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

/** Updater.reconcile: applies [block] to the node on every pass. */
fun <T> reconcile(composer: Composer, block: T.() -> Unit) {
    composer.apply<Unit, T>(Unit) { this.block() }
}

/** The composite key hash step of a layout node (set), then its reconcile step. */
fun <T> keyHash(composer: Composer, hash: Int, setHash: T.(Int) -> Unit, apply: T.() -> Unit) {
    set(composer, hash, setHash)
    reconcile(composer, apply)
}

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("copy")
fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The TextAlign whose packed value is [value] (1 Left ... 3 Center ... 6 End), boxed. */
fun textAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]

/** TextStyle with only its platform style and line height style set (ReportItemContent's report rows). */
fun textStyle(platformStyle: PlatformTextStyle, lineHeightStyle: LineHeightStyle): TextStyle =
    TextStyle(platformStyle = platformStyle, lineHeightStyle = lineHeightStyle)

/** LineHeightStyle(Alignment.Center, Trim.Both, Mode.Fixed): lines centred in their line height. */
fun centeredLineHeight(): LineHeightStyle =
    LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both, LineHeightStyle.Mode.Fixed)

/** material3 Text, with the same parameters in the same order (so the same changed/default masks). */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** ButtonDefaults.buttonColors with the four colors (same masks). */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** The scheme's background color, packed (ColorScheme.background, whose getter Java can't name). */
@JvmName("backgroundOf")
fun backgroundOf(scheme: ColorScheme): Color = scheme.background

/** The scheme's onBackground color, packed (ColorScheme.onBackground). */
@JvmName("onBackgroundOf")
fun onBackgroundOf(scheme: ColorScheme): Color = scheme.onBackground

/**
 * material3 Tab with a text slot, the same parameters in the same order (so the same changed and
 * default masks); colors are packed longs for Java (TabRowContent's home tabs).
 */
@Composable
@JvmName("Tab")
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    selectedContentColor: Color = androidx.compose.material3.LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
) = androidx.compose.material3.Tab(
    selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource,
)

/** A boxed IntOffset of the packed [packed] (x in the high 32 bits, y in the low), for a Java lambda's result. */
fun intOffset(packed: Long): Any = IntOffset(packed)

/**
 * detectTapGestures with its default press handler: the library's default-argument form is
 * synthetic, so Java can't call it (PointerInputHandler's tap kinds).
 */
suspend fun detectTapGestures(
    scope: PointerInputScope,
    onDoubleTap: ((Offset) -> Unit)?,
    onLongPress: ((Offset) -> Unit)?,
    onTap: ((Offset) -> Unit)?,
) = scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap)

/**
 * The divider call of the lowered reader list (ReadingPageContent kind 0: thickness, modifier,
 * color, start indent, then the changed and default masks): material3's HorizontalDivider. An
 * unset thickness or color (0) takes the divider's defaults.
 */
@Composable
@JvmName("Divider")
fun Divider(thickness: Float = 0f, modifier: Modifier? = null, color: Long = 0L, startIndent: Float = 0f) =
    androidx.compose.material3.HorizontalDivider(
        (modifier ?: Modifier).padding(start = startIndent.dp),
        if (thickness > 0f) thickness.dp else androidx.compose.material3.DividerDefaults.Thickness,
        if (color != 0L) Color(color.toULong()) else androidx.compose.material3.DividerDefaults.color,
    )

/** ColorScheme.primary as a packed long (LoadingIndicatorContent). */
@JvmName("primary")
fun primary(scheme: androidx.compose.material3.ColorScheme): Color = scheme.primary

/** material3's indeterminate CircularProgressIndicator, same parameters in the same order (same masks). */
@Composable
@JvmName("CircularProgressIndicator")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
    strokeWidth: androidx.compose.ui.unit.Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: androidx.compose.ui.unit.Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
