/*
 * Routes one two-argument call to a behaviour picked by an integer kind. The behaviours are
 * Compose content blocks, layout measurement and inset helpers, a list scroll saver, and Koin
 * factory bodies for repositories, an HTTP client, Ktorfit instances and API clients. Composable
 * kinds take a Composer and change flags, test shouldExecute, and then either emit UI through
 * composeWith or skip the group. Kinds 0, 1 and 8 nest: 0 wraps a kind 1 lambda, and 1 boxes a
 * kind 8 lambda. Factory kinds take a Koin Scope and pull their dependencies from it, and kind 8
 * fills a top-level cache field shared by all instances.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import app.action.UserInfoSection as AccountScreen
import app.startup.AppHolder as AppInstance
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import app.api.DeviceInfo as AppText
import app.api.ComicApi as ComicService
import app.api.ComicApi2 as ComicServiceClient
import de.jensklingenberg.ktorfit.Ktorfit
import androidx.compose.runtime.internal.composableLambdaInstance
import app.reader.ReadingProgressTracker as DetailRepository
import app.comic.ui.HistorySection as HistoryScreen
import app.tasks2.UserInfoManager as HomeRepository
import androidx.compose.foundation.layout.WindowInsets as c3_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.di.SetupLambda as ClientConfigLambda
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import kotlinx.coroutines.runBlocking
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.screens.isDarkMode
import app.navigation.asComposable
import app.navigation.composeWith
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import prefs.PreferenceLambda
import app.ad.AdApi as RemoteServiceClient
import app.remote.RemoteService as ReportServiceClient
import app.navigation.composeScreen
import app.home.HomeContent
import app.mine.MineScreen
import app.ads.enums.AppUtils.SplashScreen as StartScreen
import app.ads2.AdShowHelper as LocalStorage
import app.ads2.AppLovinInitializer as StorageSetup

/**
 * One class serves every kind. The arguments arrive as unchecked Any? values and each branch casts
 * them itself, so passing the wrong types for a kind throws ClassCastException at that cast, not
 * at construction.
 */
class DispatchLambda(val caseId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that discards its first argument; DispatchLambda(x, 5) behaves exactly
     * like DispatchLambda(5).
     */
    constructor(unused: Int, caseId: Int) : this(caseId)

    /**
     * Returns Unit for composable kinds, an Int for the measurement, offset and inset kinds, a
     * List for kind 20 and the built object for factory kinds. Arguments a kind does not use, such
     * as second in kinds 6 and 21, are ignored.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val caseId = caseId
        // Fallback base address for kinds 25 and 26, used whenever the stored override flag reads
        // false.
        val defaultBaseUrl = "https://api.reader-backend.example/"
        // Passed to every runBlocking call below, so those calls add no extra context elements.
        val emptyContext = EmptyCoroutineContext
        val unit = Unit
        return when (caseId) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The low two bits of the change flags decide skipping. With changed = 2,
                // shouldRun is false and shouldExecute may skip the group. With changed = 1,
                // shouldRun is true and bit 0 is passed on as the second argument.
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                if (composer.shouldExecute(shouldRun, force)) {
                    // Applies the theme's button text style around a kind 1 lambda remembered
                    // under its key, so recompositions reuse the same lambda object for that slot.
                    composeWith(composer) { ProvideTextStyle(
                        MaterialTheme.typography.button,
                        asComposable(rememberComposableLambda(-1686273317, true, DispatchLambda(1)))
                    ) }
                } else {
                    // On the skip path the composer must be moved past this group's stored slots;
                    // without skipToGroupEnd its slot table position would no longer match the
                    // group.
                    composer.skipToGroupEnd()
                }
                unit
            }
            1 -> {
                // The boxed content (an R8-renamed composable singleton) is not recovered; guess: the
                // back arrow of kind 8, in a box of the default 24 dp icon size.
                val content = asComposable<@Composable () -> Unit>(composableLambdaInstance(-1686273316, true, DispatchLambda(8)))
                // Unlike kind 0, this kind creates the content lambda above before the skip test
                // and does not remember it, so a new one is built on every invocation, even when
                // the group is skipped.
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                if (composer.shouldExecute(shouldRun, force)) {
                    val companionModifier = Modifier
                    val size = 24.dp
                    // A 24 dp square, the same size the kind 8 builder gives its vector.
                    val modifier = companionModifier.size(size, size)
                    // A Box (top-start, no min-constraint propagation) with the content inside.
                    composeWith(composer) { Box(modifier) { content() } }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Kinds 2 to 5 each delegate to one intrinsic measurement, with second as the
            // cross-axis size: min and max width take a height, and min and max height take a
            // width.
            2 -> (first as IntrinsicMeasurable).minIntrinsicWidth(second as Int)
            3 -> (first as IntrinsicMeasurable).maxIntrinsicWidth(second as Int)
            4 -> (first as IntrinsicMeasurable).minIntrinsicHeight(second as Int)
            5 -> (first as IntrinsicMeasurable).maxIntrinsicHeight(second as Int)
            // Kinds 6, 7, 13, 18 and 19 never read the change flags or run the skip test; they
            // always compose their screen through composeWith.
            6 -> {
                composeWith(first as Composer) { StartScreen() }
                unit
            }
            7 -> {
                composeWith(first as Composer) { HomeContent() }
                unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = 1 and changed
                if (composer.shouldExecute(shouldRun, force)) {
                    // Cached "Filled.ArrowBackIos" vector, built on first use
                    var icon = cachedArrowBackIos
                    if (icon == null) {
                        // A viewport of 24 x 24 units mapped onto 24 dp, so one path unit equals
                        // one dp; autoMirror false keeps the shape unflipped in right-to-left
                        // layouts.
                        val builder = ImageVector.Builder("Filled.ArrowBackIos", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                        val fillType = PathFillType.NonZero
                        val fill = SolidColor(Color.Black)
                        val nodes = ArrayList<PathNode>(32)
                        // Traced outline: (11.67, 3.87) to (9.9, 2.1) to the tip at (0, 12), then
                        // relative steps to (9.9, 21.9) and (11.67, 20.13), in to (3.54, 12), and
                        // closed back to the start, giving a chevron that points left.
                        nodes.add(PathNode.MoveTo(11.67f, 3.87f))
                        nodes.add(PathNode.LineTo(9.9f, 2.1f))
                        nodes.add(PathNode.LineTo(0.0f, 12.0f))
                        nodes.add(PathNode.RelativeLineTo(9.9f, 9.9f))
                        nodes.add(PathNode.RelativeLineTo(1.77f, -1.77f))
                        nodes.add(PathNode.LineTo(3.54f, 12.0f))
                        nodes.add(PathNode.Close)
                        // The black non-zero fill only gives the path a shape; Icon applies its
                        // tint when drawing, so the visible color comes from the tint argument
                        // below.
                        builder.addPath(nodes, fillType, fill = fill, fillAlpha = 1.0f, strokeAlpha = 1.0f)
                        icon = builder.build()
                        // Stored after the first build, so later kind 8 calls from any
                        // DispatchLambda instance take the cached vector and never reach the
                        // builder again.
                        cachedArrowBackIos = icon
                    }
                    // The tint depends on isDarkMode() and is re-evaluated on every
                    // composition, even when the icon comes from the cache.
                    val vector: ImageVector = icon
                    // "Back" is the content description that accessibility services announce for
                    // this icon.
                    composeWith(composer) { Icon(vector, "Back", tint = if (isDarkMode()) Color.White else Color.Black) }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                if (composer.shouldExecute(shouldRun, force)) {
                    composeWith(composer) {
                    // The switch is controlled: its position always mirrors isDarkMode() at
                    // composition time and changes only when a later composition reads a different
                    // value.
                    val checked = isDarkMode()
                    var remembered = composer.rememberedValue()
                    // Matching the sentinel means nothing is stored yet. ToggleLambda(8) is
                    // created once and saved with updateRememberedValue, so later compositions get the same callback
                    // instance.
                    if (remembered === Composer.Empty) {
                        remembered = ToggleLambda(8)
                        composer.updateRememberedValue(remembered)
                    }
                    // Only the Function1 interface survives erasure here, so a stored value with a
                    // different parameter type would fail when the switch calls it, not at this
                    // cast.
                    val onCheckedChange = remembered as (Boolean) -> Unit
                    var checkedColor = Color(4294183177L)
                    var uncheckedColor = Color.Gray
                    if ((1 and 0x3f6) != 0) {
                        checkedColor = MaterialTheme.colors.secondaryVariant
                    }
                    // 0x3f6 has bit 3 clear too, so this branch never runs either and the fixed unchecked
                    // color is kept.
                    if ((0x3f6 and 8) != 0) {
                        uncheckedColor = MaterialTheme.colors.surface
                    }
                    val schemeLocal = MaterialTheme.colors
                    val surfaceColor = schemeLocal.onSurface
                    val contentColorLocal = LocalContentColor
                    val thumbContent = contentColorLocal.current
                    if (schemeLocal.isLight) {
                        thumbContent.luminance()
                    } else {
                        thumbContent.luminance()
                    }
                    // Each disabled color is the base color at 38% alpha laid over the surface
                    // color; for example, the checked thumb color blended over surface gives the
                    // disabled checked thumb.
                    val disabledChecked = checkedColor.copy(alpha = 0.38f).compositeOver(schemeLocal.surface)
                    val trackContent = contentColorLocal.current
                    if (schemeLocal.isLight) {
                        trackContent.luminance()
                    } else {
                        trackContent.luminance()
                    }
                    val disabledCheckedTrack = checkedColor.copy(alpha = 0.38f).compositeOver(schemeLocal.surface)
                    val uncheckedThumbContent = contentColorLocal.current
                    if (schemeLocal.isLight) {
                        uncheckedThumbContent.luminance()
                    } else {
                        uncheckedThumbContent.luminance()
                    }
                    val disabledUnchecked = uncheckedColor.copy(alpha = 0.38f).compositeOver(schemeLocal.surface)
                    val uncheckedTrackContent = contentColorLocal.current
                    if (schemeLocal.isLight) {
                        uncheckedTrackContent.luminance()
                    } else {
                        uncheckedTrackContent.luminance()
                    }
                    val disabledUncheckedTrack = surfaceColor.copy(alpha = 0.38f).compositeOver(schemeLocal.surface)
                    // Positional colors follow the SwitchDefaults.colors order: checked thumb,
                    // checked track, checked track alpha, unchecked thumb, unchecked track and
                    // unchecked track alpha, then disabled checked thumb and track and disabled
                    // unchecked thumb and track.
                    Switch(
                        checked, onCheckedChange,
                        colors = SwitchDefaults.colors(
                            checkedColor, checkedColor.copy(alpha = 0.54f), 0.54f, uncheckedColor,
                            surfaceColor.copy(alpha = 0.38f), 0.38f, disabledChecked,
                            disabledCheckedTrack.copy(alpha = 0.54f), disabledUnchecked,
                            disabledUncheckedTrack.copy(alpha = 0.38f)
                        )
                    )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = 1 and changed
                if (composer.shouldExecute(shouldRun, force)) {
                    // The caption is read from getVersionName every time the body runs; it is not
                    // remembered between compositions.
                    val caption = AppText.getVersionName()
                    val fontSize = 12.sp
                    composeWith(composer) { Text(caption, color = Color.Gray, fontSize = fontSize) }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            11 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = 1 and changed
                if (composer.shouldExecute(shouldRun, force)) {
                    composeWith(composer) { Text("") }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = 1 and changed
                if (composer.shouldExecute(shouldRun, force)) {
                    composeWith(composer) { Text("\u5bc6\u7801") }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            13 -> {
                composeWith(first as Composer) { AccountScreen() }
                unit
            }
            14 -> {
                val size = first as Int
                // The direction term is 0 or negative zero, so both directions give round(size /
                // 2): size 10 gives 5, and size 11 gives 6 because Math.round rounds half up.
                Math.round((1 + (if ((second as LayoutDirection) == LayoutDirection.Ltr) 0.0f else -1 * 0.0f)) * ((size - 0) / 2.0f))
            }
            15 -> {
                val size = first as Int
                // Left-to-right gives the factor 1 + -1 = 0 and so a result of 0. Any other
                // direction gives 1 + 1 = 2, so the result equals size: for size 10, Ltr returns 0
                // and Rtl returns 10.
                Math.round((1 + (if ((second as LayoutDirection) != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            // Kinds 16 and 17 read the top and bottom inset, in pixels, for the given Density.
            16 -> (first as c3_2).getTop(second as Density)
            17 -> (first as c3_2).getBottom(second as Density)
            18 -> {
                composeWith(first as Composer) { HistoryScreen() }
                unit
            }
            19 -> {
                composeWith(first as Composer) { MineScreen() }
                unit
            }
            20 -> {
                val saverScope = first as SaverScope
                // Index 0 holds the first visible item index and index 1 its scroll offset. Anything restoring from
                // this list must read the values in the same order.
                val values = arrayOfNulls<Int>(2)
                val state = second as LazyListState
                values[0] = state.firstVisibleItemIndex
                values[1] = state.firstVisibleItemScrollOffset
                // The spread copies the two boxed Ints into a read-only list; for example, item 3
                // scrolled by 40 px is saved as [3, 40].
                listOf(*values)
            }
            21 -> {
                val scope = first as Scope
                // Resolves the unqualified ComicService binding from the Koin scope; kinds 21 and
                // 22 differ only in the class that wraps it, and each invocation constructs a new
                // wrapper.
                HomeRepository(scope.get(ComicService::class, null) as ComicService)
            }
            22 -> {
                val scope = first as Scope
                DetailRepository(scope.get(ComicService::class, null) as ComicService)
            }
            23 -> {
                val storage = LocalStorage()
                val app = AppInstance.getApp()
                // The application field is assigned before initAppLovinSdk is called. This setup
                // runs again on every kind 23 invocation, and the object returned is the
                // LocalStorage created first.
                StorageSetup.application = app
                StorageSetup.initAppLovinSdk()
                storage
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val config = ClientConfigLambda(7) as HttpClientConfig<OkHttpConfig>.() -> Unit
                // The cast to a configuration receiver is unchecked; only the Function1 type is
                // verified, so a lambda of the wrong shape would fail only when HttpClient applies
                // it.
                HttpClient(OkHttp, config)
            }
            25 -> {
                // Two separate runBlocking calls block the calling thread: the first reads the
                // override flag, and only when it is true does the second read the stored base
                // address. Otherwise the default address is used.
                val scope = first as Scope
                // Stored base URL is used when its override flag is set
                Ktorfit.Builder()
                    .httpClient(scope.get(HttpClient::class, null) as HttpClient)
                    .baseUrl(
                        if (runBlocking(emptyContext, PreferenceLambda(2, null, 8)) as Boolean)
                            runBlocking(emptyContext, PreferenceLambda(2, null, 7)) as String
                        else defaultBaseUrl
                    )
                    .build()
            }
            26 -> {
                val scope = first as Scope
                // Same steps as kind 25, with a fresh builder and fresh blocking preference reads
                // on every call.
                Ktorfit.Builder()
                    .httpClient(scope.get(HttpClient::class, null) as HttpClient)
                    .baseUrl(
                        if (runBlocking(emptyContext, PreferenceLambda(2, null, 8)) as Boolean)
                            runBlocking(emptyContext, PreferenceLambda(2, null, 7)) as String
                        else defaultBaseUrl
                    )
                    .build()
            }
            27 -> {
                val scope = first as Scope
                // Kinds 27 and 28 use the unqualified Ktorfit binding, while the fallback branch
                // asks for the one qualified "Report".
                val ktorfit = scope.get(Ktorfit::class, null) as Ktorfit
                ComicServiceClient(ktorfit)
            }
            28 -> {
                val scope = first as Scope
                val ktorfit = scope.get(Ktorfit::class, null) as Ktorfit
                RemoteServiceClient(ktorfit)
            }
            else -> {
                // Every caseId not matched above, including negatives and values over 28, lands
                // here and builds the report client.
                val scope = first as Scope
                val qualifier = StringQualifier("Report")
                val ktorfit = scope.get(Ktorfit::class, qualifier) as Ktorfit
                ReportServiceClient(ktorfit)
            }
        }
    }
}

/** Stands in for the icon library's own cache field of Filled.ArrowBackIos: kind 8 builds the vector once. */
private var cachedArrowBackIos: ImageVector? = null
