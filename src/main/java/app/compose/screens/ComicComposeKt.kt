/*
 * Provides reusable Compose building blocks for the comic screens: cover cards with coloured label
 * chips, a top bar, dark-mode-aware backgrounds, text fields, HTML text, lifecycle observers, and
 * full-screen loading, error and empty states. Data arrives as nullable beans (ReadMangaComics,
 * ReadMangaColumnList), and each card falls back to empty text, the placeholder image or the
 * default 0.748 aspect ratio when a field is missing. Card taps go through
 * NavigationHelper.navigateAction with the controller read from LocalSplash, so these must be
 * composed where LocalSplash is provided. Paged lists flow dataContent → pullRefreshBox →
 * dataState, which picks loadingScreen, errorState, emptyState or the caller's content from the
 * refresh LoadState and item count; pageContent does the same for Page.PageState.
 */
@file:JvmName("ComicComposeKt")

package app.compose.screens

import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.House
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComicLabel
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComics
import kotlinx.coroutines.flow.distinctUntilChanged
import app.common.Page
import app.common.appClickable
import app.data.DataStoreUtils
import app.navigation.LocalSplash
import app.page.DefaultPageContent
import app.theme.Palette
import app.util2.NavigationHelper

/**
 * Shared composable lambdas (the file facade keeps the name ComicComposeKt for the Java
 * callers). fallbackContent is an empty full-size column used as the body of the
 * blocking loading dialog.
 */
object ComicComposeDefaults{
    /**
     * A centred placeholder body: a 20 by 25 dp house icon above a fixed marker text, both stacked
     * in a full-size column.
     */
    val defaultContent = @Composable {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(imageVector = Icons.Filled.House,"header", modifier = Modifier.size(width = 20.dp, height = 25.dp))
            Text(text = "DEFAULT CONTENT IS NULL")
        }
    }

    val fallbackContent = @Composable {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {}
    }
}

/**
 * Full-size box centring a 50 dp accent spinner above the localized loading title; dataState and
 * pageContent compose it while a load is in progress.
 */
@Composable
fun loadingScreen() {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            CircularProgressIndicator(
                modifier = Modifier.padding(10.dp).width(50.dp).height(50.dp),
                color = Palette.accent
            )
            Text(
                text = stringResource(id = R.string.loading_title),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp)
            )
        }
    }
}

/**
 * enabled drives the indicator's refreshing flag, not whether pulling is allowed: a pull past the
 * threshold always calls action, and the indicator keeps spinning only while the caller keeps
 * enabled true. The indicator is composed after content so it draws on top, pinned to the top
 * centre.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun pullRefreshBox(
    modifier: Modifier,
    enabled: Boolean,
    action: () -> Unit,
    content: @Composable () -> Unit
) {
    val state = rememberPullRefreshState(refreshing = enabled, onRefresh = { action() })
    Box(modifier = modifier.pullRefresh(state)) {
        content()
        PullRefreshIndicator(
            refreshing = enabled,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Draws a drawable cropped to fill its parent, with the caller's modifier applied before
 * fillMaxSize. contentBox passes -1 in dark mode, so nothing is composed there.
 */
@Composable
fun drawableIcon(
    modifier: Modifier,
    @DrawableRes iconRes: Int
) {
    // 0 and -1 mean there is no image to draw
    if (iconRes != 0 && iconRes != -1) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = modifier.then(Modifier.fillMaxSize()),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Unlike drawableIcon there is no sentinel check here, so iconRes must name a real drawable for
 * painterResource to load.
 */
@Composable
fun drawableImage(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale
    )
}

/**
 * Dialog whose only content is an OK button. Back press or an outside tap calls onDismiss; the
 * button only calls onConfirmClick and does not close the dialog itself, so the caller must stop
 * composing it.
 */
@Composable
fun confirmDialog(
    onConfirmClick:()->Unit,
    onDismiss:()->Unit
) {
    Dialog(
        onDismissRequest = {onDismiss() }
    ) {
        TextButton(onClick = onConfirmClick) {
            Text("OK")
        }
    }
}

/**
 * Unwraps the entry's nested comic and draws it with comicCard; a null list yields a card with an
 * empty name, the default ratio and the placeholder cover.
 */
@Composable
fun comicListItem(list: ReadMangaColumnList?, modifier: Modifier) {
    comicCard(list?.readMangaComics, modifier = modifier)
}

@Composable
fun comicCard(comics: ReadMangaComics?, modifier: Modifier) {
    // Uses the comic's own ratio only when it is positive. Example: aspectRatio 0.66 stays 0.66,
    // while 0, a negative value or null falls back to 0.748.
    val aspectRatio = comics?.aspectRatio?.takeIf { it > 0 } ?: 0.748f
    val navController = LocalSplash.current
    // The whole card is one tap target. The comic's action is passed on even when null, so
    // navigateAction decides what a missing action does.
    Column(modifier = modifier.appClickable { NavigationHelper.navigateAction(navController, comics?.action) }) {
        Box {
            asyncImage(
                comics?.cover,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
                    .clip(RoundedCornerShape(5.dp))
            )

            // Chips are composed inside the cover's Box after the image, so they overlay its
            // top-left corner 6 dp in; a null or empty label list draws no chip row at all.
            val labels = comics?.label
            if (!labels.isNullOrEmpty()) {
                Box(modifier = Modifier.align(Alignment.TopStart).padding(6.dp)) {
                    labelChips(labels)
                }
            }
        }

        Spacer(modifier = Modifier.height(11.dp))

        // minLines = 2 reserves two lines even for a short name, so cards placed side by side keep
        // equal heights; a longer name is cut with an ellipsis after the second line.
        Text(
            text = comics?.name ?: "",
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2
        )
        Spacer(modifier = Modifier.height(15.dp))
    }
}

/**
 * Fixed 75 dp wide card for a horizontal strip. Unlike comicCard it always uses the 0.748 ratio
 * and takes the cover and name from the entry itself, but takes the labels from its nested comic.
 */
@Composable
fun columnCard(list: ReadMangaColumnList?) {
    val navController = LocalSplash.current
    Column(
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp)
            .width(75.dp)
            .appClickable { NavigationHelper.navigateAction(navController, list?.action) }
    ) {
        Box {
            asyncImage(
                list?.cover,
                modifier = Modifier
                    .width(75.dp)
                    .aspectRatio(0.748f)
                    .clip(RoundedCornerShape(5.dp))
            )

            val labels = list?.readMangaComics?.label
            if (!labels.isNullOrEmpty()) {
                Box(modifier = Modifier.align(Alignment.TopStart).padding(6.dp)) {
                    labelChips(labels)
                }
            }
        }

        Spacer(modifier = Modifier.height(11.dp))

        Text(
            text = list?.comicName ?: "",
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2
        )
        Spacer(modifier = Modifier.height(5.dp))
    }
}

/**
 * Reads two stored flags as Compose state, and distinctUntilChanged drops repeated equal values.
 * Until the store emits, the initial values (auto on, dark off) apply, so the first frame follows
 * the system night mode.
 */
@Composable
fun isDarkMode(): Boolean {
    val isAutoDarkPattern by DataStoreUtils.getData(true, "is_auto_dark_pattern")
        .distinctUntilChanged()
        .collectAsState(initial = true)
    val isDarkPattern by DataStoreUtils.getData(false, "is_dark_pattern")
        .distinctUntilChanged()
        .collectAsState(initial = false)

    // In auto mode follow the system night mode, else use the stored choice
    val isDarkMode = if (isAutoDarkPattern as Boolean) {
        (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    } else {
        isDarkPattern as Boolean
    }
    // Example: with auto on and the night bits of uiMode equal to UI_MODE_NIGHT_YES the result is
    // true even if is_dark_pattern is false; with auto off, the stored is_dark_pattern value wins
    // whatever the system says.
    return isDarkMode
}

/**
 * 48 dp bar placed below the status bar; zIndex 1 draws it above siblings in the same parent. The
 * title is centred over the whole bar rather than after the icon, with 40 dp side padding so it
 * stays clear of the back icon. A null onBack hides the icon.
 */
@Composable
fun backTopBar(
    title: String,
    onBack: (() -> Unit)?,
    painter: Painter = painterResource(R.drawable.arrow_left),
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .height(48.dp)
            .zIndex(1f)
    ) {
        Row(modifier = Modifier.fillMaxSize()) {
            if (onBack != null) {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .appClickable(onBack)
                        .align(Alignment.CenterVertically)
                        .padding(15.dp)
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 40.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Layers content over a full-size bg drawable in light mode. Because isDarkMode is read on every
 * composition, changing the stored setting or the system mode swaps the background; in dark mode
 * only what the caller's modifier draws shows behind content.
 */
@Composable
fun contentBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
){
    // no background image in dark mode
    val backgroundRes = if (isDarkMode()) -1 else R.drawable.bg
    Box(
        modifier = modifier
    ) {
        if (backgroundRes != -1) {
            drawableIcon(Modifier.fillMaxSize(), backgroundRes)
        }
        content()
    }
}

/**
 * Same layering as contentBox, but with a drawable chosen by the caller and no dark-mode check;
 * passing 0 or -1 draws no background, because drawableIcon skips those values.
 */
@Composable
fun pageBackground(
    @DrawableRes backgroundRes: Int,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
    ) {
        drawableIcon(Modifier.fillMaxSize(), backgroundRes)
        content()
    }
}

/**
 * Exported to the JVM as ComicDetailsScreen. It renders only the entry's nested comic through
 * comicInfo, so the entry's own cover and name are not shown.
 */
@JvmName("ComicDetailsScreen")
@Composable
fun comicColumnDetails(list: ReadMangaColumnList) {
    comicInfo(list.readMangaComics)
}

/**
 * Same card layout as comicCard, but with a fixed 0.748 ratio, no width fill on the cover and 5 dp
 * of bottom spacing; a null cover is passed to asyncImage as an empty string.
 */
@Composable
fun comicInfo(comics: ReadMangaComics?) {
    (comics?.tags ?: emptyList()).take(2)
    val navController = LocalSplash.current
    Column(
        modifier = Modifier
            .appClickable { NavigationHelper.navigateAction(navController, comics?.action) }
            .widthIn(min = 0.dp)
    ){
        Box {
            asyncImage(
                comics?.cover ?: "",
                modifier = Modifier
                    .aspectRatio(0.748f)
                    .clip(RoundedCornerShape(5.dp))
            )

            val labels = comics?.label
            if (!labels.isNullOrEmpty()) {
                Box(modifier = Modifier.align(Alignment.TopStart).padding(6.dp)) {
                    labelChips(labels)
                }
            }
        }

        Spacer(modifier = Modifier.height(11.dp))

        Text(
            text = comics?.name ?: "",
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2
        )
        Spacer(modifier = Modifier.height(5.dp))
    }
}

/**
 * Draws one rounded chip per label, in list order and 3 dp apart; an empty list gives an empty
 * Row, which the callers avoid by checking first.
 */
@Composable
fun labelChips(readMangaComicLabel: List<ReadMangaComicLabel>) {
    Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
        readMangaComicLabel.forEach { label ->
            val labelColor = label.labelColor
            // Only strings beginning with '#' reach parseColor. A malformed one such as '#12' or
            // '#zz' throws IllegalArgumentException, which turns into null. Colour names such as
            // 'red' never reach parseColor, even though parseColor would accept them.
            val parsedColor = if (labelColor != null && labelColor.startsWith("#")) {
                try { android.graphics.Color.parseColor(labelColor) } catch (e: IllegalArgumentException) { null }
            } else null
            // Example: '#00FF00' gives opaque green; null, '00FF00' or '#12' all give the fixed
            // red fallback.
            val chipColor = if (parsedColor != null) {
                Color(parsedColor)
            } else {
                // fallback when no hex color is given
                Color(0xFFF40909)
            }

            Box(
                modifier = Modifier
                    .background(chipColor, RoundedCornerShape(3.dp))
                    .padding(horizontal = 3.dp)
            ) {
                // A null label text shows the literal NEW. Font padding is turned off and the line
                // height is trimmed at both ends, so the 8 sp text sits vertically centred in the
                // small chip with only its 2 dp padding around it.
                Text(
                    text = label.labelText ?: "NEW",
                    modifier = Modifier.padding(start = 3.dp, top = 2.dp, end = 3.dp, bottom = 2.dp),
                    color = Color.White,
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both
                        )
                    )
                )
            }
        }
    }
}

/** Java restarters (ToggleComposable kind 0) call it as SelectableComicItem. */
@JvmName("SelectableComicItem")
@Composable
fun selectableColumnItem(
    list: ReadMangaColumnList?,
    selectedLaunch: Boolean,
    isDarkMode: Boolean,
    onSelectClick: () -> Unit
) {
    // The whole item navigates on tap, and selectableCover also navigates from its own tap
    // detector. When selectedLaunch is on, the overlay's click handler calls onSelectClick.
    val navController = LocalSplash.current
    Column(
        modifier = Modifier
            .appClickable { NavigationHelper.navigateAction(navController, list?.action) }
            .widthIn(min = 0.dp)
    ) {
        Box {
            selectableCover(
                list?.cover ?: "",
                selectedLaunch,
                isDarkMode,
                onSelectClick,
                onClick = { NavigationHelper.navigateAction(navController, list?.action) }
            )

            val labels = list?.readMangaComics?.label
            if (!labels.isNullOrEmpty()) {
                Box(modifier = Modifier.align(Alignment.TopStart).padding(6.dp)) {
                    labelChips(labels)
                }
            }
        }
        Spacer(modifier = Modifier.height(11.dp))
        // Unlike the other cards, no minLines is set here, so a one-line name makes this item
        // shorter than its neighbours.
        Text(
            text = list?.comicName ?: "",
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(5.dp))
        // Progress line. Example: showSchedulId 3 and sectionCount 12 give 'EP.3/EP.12', and a
        // missing value prints 0. With softWrap off and maxLines 1 the text stays on one line and
        // ends in an ellipsis.
        Text(
            text = "EP." + (list?.showSchedulId ?: 0) +
                    "/EP." + (list?.sectionCount ?: 0),
            modifier = Modifier.padding(top = 7.dp, bottom = 7.dp),
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * Wraps dataState in pull-to-refresh, and a pull calls data.refresh(). While refresh is Loading,
 * dataState replaces the body with loadingScreen whatever the item count; the pull indicator
 * appears over it only when itemCount is above 0.
 */
@Composable
fun dataContent(
    data: LazyPagingItems<*>, modifier: Modifier = Modifier, context: @Composable () -> Unit
) {
    // the refresh indicator only shows while reloading a non-empty list
    val refreshing = data.loadState.refresh is LoadState.Loading && data.itemCount > 0
    pullRefreshBox(
        modifier = modifier.fillMaxSize(),
        enabled = refreshing,
        action = { data.refresh() },
        content = { dataState(data, context) }
    )
}

/**
 * BasicTextField with a custom decoration. The label acts as a placeholder shown only while value
 * is empty, and a trailing icon, which calls onIconClick, appears only when iconRes is non-zero.
 */
@Composable
fun inputField(
    value: String,
    onValueChange: (String) -> Unit,
    onIconClick: () -> Unit = {},
    modifier: Modifier,
    label: String?,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int = 0,
    textStyle: TextStyle,
    labelStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Brush = SolidColor(MaterialTheme.colorScheme.primary),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    decorationModifier: Modifier = Modifier,
    singleLine: Boolean = true,
    spacing: Float = 16f
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Row(modifier = decorationModifier, verticalAlignment = verticalAlignment) {
                // The label and innerTextField share this weighted Box, so the label sits exactly
                // where typed text will appear, while the icon keeps its own size at the end of
                // the row.
                Box(modifier = Modifier.weight(1f)) {
                    if (value.isEmpty() && label != null) {
                        Text(text = label, style = labelStyle)
                    }
                    innerTextField()
                }
                if (iconRes != 0) {
                    // spacing is a plain Float turned into dp here; the default 16f gives a 16 dp
                    // gap before the icon.
                    Spacer(modifier = Modifier.width(spacing.dp))
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.appClickable(onIconClick)
                    )
                }
            }
        }
    )
}

/**
 * Single-line search box exported as SearchBar. The keyboard's Search action calls onSearch and
 * then clears focus from the field. The clear icon appears only while enabled and non-empty, and
 * it clears by sending "" through onValueChange, so the caller's state holds the text.
 */
@JvmName("SearchBar")
@Composable
fun searchField(
    value: String,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
    onSearch: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    val contentPadding = PaddingValues(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
    BasicTextField(value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxHeight()
            .focusRequester(focusRequester)
            .height(IntrinsicSize.Min),
        textStyle = TextStyle(fontSize = 14.sp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            onSearch()
            focusManager.clearFocus()
        }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    innerTextField()
                }
                if (enabled && value.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.appClickable { onValueChange("") }
                    )
                }
            }
        }
    )
}

/**
 * Material 3 styled field built on BasicTextField: the placeholder, trailing icon, shape and
 * colours come from TextFieldDefaults.DecorationBox. The same interactionSource goes to both the
 * field and the box, because the box reads focus and press state from it to pick colours. The
 * cursor is always black; colors does not change it here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun textInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape,
    colors: TextFieldColors
) {
    // defaultMinSize enforces the Material minimum width and height only when the caller's
    // modifier sets no tighter size; maxLines defaults to 1 for single-line input and is otherwise
    // unlimited.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.defaultMinSize(
            minWidth = TextFieldDefaults.MinWidth,
            minHeight = TextFieldDefaults.MinHeight
        ),
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle.merge(TextStyle(color = textStyle.color)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.Black),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                placeholder = placeholder,
                trailingIcon = trailingIcon,
                shape = shape,
                colors = colors
            )
        }
    )
}

/**
 * Forwards every lifecycle event of the current back stack entry. DisposableEffect, keyed on that
 * lifecycle, moves the observer whenever navigation changes the top entry and removes it when this
 * leaves composition; with an empty back stack nothing is observed. The observer keeps the
 * observerEvent it was created with until the key changes.
 */
@Composable
fun observeEvent(
    observerEvent: (Lifecycle.Event) -> Unit
) {
    val navController = LocalSplash.current
    val lifecycle = navController.currentBackStackEntryAsState().value?.lifecycle

    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event -> observerEvent(event) }
        lifecycle?.addObserver(observer)
        onDispose { lifecycle?.removeObserver(observer) }
    }
}

/**
 * Same wiring as observeEvent, filtered to ON_PAUSE. addObserver only replays events up to the
 * entry's current state, so registering never delivers a pause.
 */
@Composable
fun observePause(onPause:() -> Unit) {
    val navController = LocalSplash.current
    val lifecycle = navController.currentBackStackEntryAsState().value?.lifecycle

    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                onPause()
            }
        }
        lifecycle?.addObserver(observer)
        onDispose { lifecycle?.removeObserver(observer) }
    }
}

/**
 * Same wiring, filtered to ON_RESUME. addObserver brings a new observer up to the entry's current
 * state, so onResume runs right after registration if the entry is already resumed, and again on
 * each later resume.
 */
@Composable
fun observeResume(onResume:() -> Unit) {
    val navController = LocalSplash.current
    val lifecycle = navController.currentBackStackEntryAsState().value?.lifecycle

    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onResume()
            }
        }
        lifecycle?.addObserver(observer)
        onDispose { lifecycle?.removeObserver(observer) }
    }
}

/**
 * Full-screen error with the no-network image, a fixed message and a pill-shaped refresh button
 * that calls retry.
 */
@Composable
fun errorState(retry: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            Image(
                painter = painterResource(id = R.drawable.no_network),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Text(
                text = "Oops !\n" +
                        "something went wrong. Please refresh and try later.",
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp),
                color = Color(0xFFC1C1C1),
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )

            // appClickable comes before background and the inner padding, so the whole 36 dp pill,
            // including its 33 dp side padding, is the tap area.
            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
                    .height(36.dp)
                    .appClickable { retry() }
                    .background(Palette.accent, RoundedCornerShape(18.dp))
                    .padding(start = 33.dp, end = 33.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.refresh),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Parses html in Android's legacy mode, appends the plain text under one base style, then
 * re-applies colour, bold, italic and underline spans at the same offsets; other span types are
 * dropped. The offsets match because the appended string is the Spanned's own text. The result is
 * remembered per color and html.
 */
@Composable
fun htmlText(
    html: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    fontWeight: FontWeight = FontWeight.Medium,
    color: Color
) {
    val text = remember(color, html) {
        val spanned: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        buildAnnotatedString {
            // The style is pushed before the append and popped in finally, so the base style
            // covers exactly the whole text; the index from pushStyle pops back to that level.
            val index = pushStyle(SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight))
            try {
                append(spanned.toString())
            } finally {
                pop(index)
            }
            // carry the Android spans over as span styles
            for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                // Example: '<b>Hi</b> there' becomes 'Hi there' with bold on offsets 0 to 2. A
                // StyleSpan whose style is neither BOLD nor ITALIC, such as BOLD_ITALIC, adds
                // nothing.
                when (span) {
                    is ForegroundColorSpan ->
                        addStyle(SpanStyle(color = Color(span.foregroundColor)), spanStart, spanEnd)
                    is StyleSpan -> when (span.style) {
                        Typeface.BOLD ->
                            addStyle(SpanStyle(fontWeight = FontWeight.Bold), spanStart, spanEnd)
                        Typeface.ITALIC ->
                            addStyle(SpanStyle(fontStyle = FontStyle.Italic), spanStart, spanEnd)
                    }
                    is UnderlineSpan ->
                        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), spanStart, spanEnd)
                }
            }
        }
    }
    Text(
        text = text,
        modifier = modifier
    )
}

/**
 * Cover with its own tap detector. When selectedLaunch is true, a 50% black overlay covers the
 * image and its click calls onSelectClick. The tick shows the pressed variant in dark mode and the
 * normal one otherwise, and a null isDarkMode counts as not dark.
 */
@Composable
fun selectableCover(
    cover: String,
    selectedLaunch: Boolean,
    isDarkMode: Boolean?,
    onSelectClick: () -> Unit,
    onClick: () -> Unit
) {
    val isPressed = remember { mutableStateOf(false) }
    val currentOnClick by rememberUpdatedState(onClick)
    Box(
        modifier = Modifier
            .aspectRatio(0.748f)
            .clip(RoundedCornerShape(5.dp))
            .pointerInput(Unit) {
                // onPress sets isPressed for the length of the press; tryAwaitRelease suspends
                // until the finger lifts or the gesture is cancelled.
                detectTapGestures(
                    onPress = {
                        isPressed.value = true
                        tryAwaitRelease()
                        isPressed.value = false
                    },
                    // The detector outlives recompositions: a tap runs the latest onClick.
                    onTap = { currentOnClick() }
                )
            }
            .clip(RoundedCornerShape(5.dp))
    ) {
        asyncImage(
            cover,
            modifier = Modifier
                .aspectRatio(0.748f)
                .clip(RoundedCornerShape(5.dp))
        )
        if (selectedLaunch) {
            Box(
                modifier = Modifier
                    .aspectRatio(0.748f)
                    .clip(RoundedCornerShape(5.dp))
                    .appClickable { onSelectClick() }
                    .background(Color(0xFF000000).copy(alpha = 0.5f), RectangleShape)
            ) {
                Image(
                    painter = painterResource(
                        if (isDarkMode == true) {
                            R.drawable.icon_ok_press
                        } else {
                            R.drawable.icon_ok_normal
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Maps Page.PageState to a screen: Loading gives loadingScreen, Error gives errorState, Success
 * with isEmpty gives emptyState, and any other Success gives DefaultPageContent.content. A null
 * onRetry still shows the retry buttons, but tapping them does nothing.
 */
@Composable
fun pageContent(
    data: Page.PageState, onRetry: (() -> Unit)?
) {
    val content = DefaultPageContent.content
    when (data) {
        is Page.Loading -> loadingScreen()
        is Page.Error -> errorState { onRetry?.invoke() }
        is Page.Success -> if (data.isEmpty) {
            emptyState(retry = { onRetry?.invoke() })
        } else {
            content()
        }
    }
}

/**
 * Chooses by the refresh LoadState only; append and prepend states are not consulted. Loading
 * shows the full-screen spinner even when items are already loaded. Error's button calls
 * data.retry(). Otherwise, 0 items show emptyState, whose button calls data.refresh(), and any
 * items show content.
 */
@Composable
fun dataState(data: LazyPagingItems<*>, content: @Composable () -> Unit) {
    when (data.loadState.refresh) {
        is LoadState.Loading -> loadingScreen()
        is LoadState.Error -> errorState { data.retry() }
        else -> if (data.itemCount == 0) {
            emptyState(retry = { data.refresh() })
        } else {
            content()
        }
    }
}

/**
 * Unlike dataState, a Loading refresh keeps showing content with no spinner, and an empty
 * NotLoading list shows the caller's emptyContent. Example: refresh Loading with 0 items calls
 * content(), not emptyContent().
 */
@Composable
fun stateContent(
    data: LazyPagingItems<*>,
    emptyContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    when (data.loadState.refresh) {
        is LoadState.Error -> errorState { data.retry() }
        is LoadState.NotLoading -> if (data.itemCount == 0) {
            emptyContent()
        } else {
            content()
        }
        else -> content()
    }
}

/**
 * Only Page.Loading composes anything. Its dialog has an empty onDismissRequest, so back presses
 * and outside taps cannot close it. It closes once the state leaves Loading and this stops
 * composing it.
 */
@Composable
fun showPageState(pageState: Page.PageState) {
    if (pageState is Page.Loading) {
        Dialog(onDismissRequest = {}) {
            ComicComposeDefaults.fallbackContent()
        }
    }
}

/**
 * The same undismissable dialog, but showing an accent spinner above a title string, which
 * defaults to the loading title; it goes away only when the caller sets visible to false.
 */
@Composable
fun loadingOverlay(visible: Boolean, titleRes: Int = R.string.loading_title) {
    if (visible) {
        Dialog(onDismissRequest = {}) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(color = Palette.accent)
                Text(
                    text = stringResource(id = titleRes),
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
        }
    }
}

/**
 * Full-width 42 dp pill: a 21 dp corner radius, half the height, makes both ends fully round, and
 * the text is centred in it.
 */
@Composable
fun textButton(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Palette.accent,
    color: Color = Color.White,
    fontSize: TextUnit = 16.sp,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(42.dp)
            .background(backgroundColor, RoundedCornerShape(21.dp))
            .appClickable { onClick() }
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = color,
            fontSize = fontSize,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun dividerLine(modifier: Modifier = Modifier) {
    // A 0.2 dp tall, full-width rule in the theme's outline colour.
    Spacer(
        modifier = modifier
            .height(0.2.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.outline, RectangleShape)
    )
}

/**
 * Loads image through Coil's AsyncImage, with the placeholder drawable shown both while loading
 * and on failure. Crop is the default, so the image fills whatever aspect-ratio box the caller
 * gives it.
 */
@Composable
fun asyncImage(
    image: Any?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    AsyncImage(
        model = image,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(id = R.drawable.placeholder),
        error = painterResource(id = R.drawable.placeholder),
        contentScale = contentScale
    )
}

/**
 * Centred icon and message, by default the no-data drawable and string. The refresh pill appears
 * only when retry is non-null, and its label is not bold, unlike errorState's.
 */
@Composable
fun emptyState(
    @DrawableRes iconRes: Int = R.drawable.no_data,
    stringId: Int = R.string.no_data,
    refreshId: Int = R.string.refresh,
    retry: (() -> Unit)? = null
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Text(
                text = stringResource(id = stringId),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp)
            )

            if (retry != null) {
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(36.dp)
                        .appClickable { retry() }
                        .background(Palette.accent, RoundedCornerShape(18.dp))
                        .padding(start = 33.dp, end = 33.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = refreshId),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

/**
 * One entry of a column's all-manga list (ColumnListComposable kind 1): the entry's comic card,
 * as comicListItem draws it.
 */
@Composable
fun AllColumnMangaList(list: ReadMangaColumnList) {
    comicListItem(list, Modifier)
}

/** A line of [text] in [color], [fontWeight] and [fontSize] (TextStyleComposable restarts it). */
@Composable
@JvmName("TextStyle")
fun styledText(text: String, modifier: Modifier, color: Color, fontWeight: FontWeight?, fontSize: TextUnit) {
    // A null fontWeight leaves the weight of the ambient text style in place.
    Text(text = text, modifier = modifier, color = color, fontWeight = fontWeight, fontSize = fontSize)
}
