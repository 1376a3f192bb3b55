/*
 * Bundles many unrelated one-argument callbacks into a single Function1, where the integer kind
 * chooses which branch invoke runs on the stored receiver. The branches cover animation value and
 * velocity, effect disposal, filtering, mutex unlock, snapshot read recording, MVI state reducers,
 * Koin startup, OkHttp setup, border drawing, node traversal, clicks, scroll deltas, ad callbacks,
 * main-state updates and session-data recovery. Kinds 19 and above forward to static a functions.
 * Receiver and arg are cast to whatever that kind expects. Nothing besides the two constructor
 * fields is stored, so a call's only lasting effects are on the receiver, the arg or objects
 * reached through them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE")

package app.ads

import android.util.Log

import androidx.compose.material3.bc_2

import app.ads2.SharedLazy
import app.ads2.AdManager
import app.ads2.AdShowController
import app.ads2.NativeAdState
import app.main.MainState
import app.main.MainViewModel
import app.main.TabSelectSuspend
import app.util2.NavigationHelper

import appdi.AppModules

import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRedState
import com.inmobi.media.I2
import com.inmobi.media.Na
import com.inmobi.media.S5
import com.inmobi.media.W
import com.inmobi.media.X5
import com.inmobi.media.Z
import com.inmobi.media.c6_2
import com.inmobi.media.ee_2
import com.inmobi.media.gi_2
import com.inmobi.media.hf_2
import com.inmobi.media.jb_2
import com.inmobi.media.kb_2
import com.inmobi.media.kk_2
import com.inmobi.media.la_2
import com.inmobi.media.ve_2
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter

import androidx.collection.MutableObjectIntMap
import com.google.firebase.sessions.SessionData as SessionState
import com.google.firebase.sessions.SessionDataSerializer as SessionStateSerializer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.MutexImpl
import androidx.datastore.core.CorruptionException as DataCorruptionException
import androidx.compose.ui.draw.CacheDrawScope as CachedDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as CanvasDrawingScope
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle
import androidx.compose.ui.graphics.drawscope.DrawStyle as PaintStyle
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import effects.EffectDisposer
import effects.EffectOwner
import featuredi.ApiModules
import featuredi.RepositoryModules
import featuredi.UseCaseModules
import featuredi.ViewModelModules
import filters.FilterHolder
import androidx.compose.ui.geometry.RoundRect as CornerRect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import gestures.ScrollableContainerNode
import androidx.compose.ui.graphics.Canvas as BitmapCanvas
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmapConfig as BitmapConfig
import androidx.compose.ui.graphics.ImageBitmap as BitmapImage
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Outline.Generic as PathOutline
import androidx.compose.ui.graphics.Outline.Rectangle as RectOutline
import androidx.compose.ui.graphics.Outline.Rounded as RoundedOutline
import androidx.compose.ui.graphics.BlendModeColorFilter as TintFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import handlers.AdReadyAction
import org.koin.core.KoinApplication as InjectionApp
import org.koin.core.logger.Logger as AppLogger
import org.koin.core.logger.Level as LogLevel
import org.koin.core.module.Module as DependencyModule
import org.koin.dsl.bind
import org.koin.dsl.module
import androidx.compose.ui.draw.CacheDrawModifierNode as DrawInvalidator
import androidx.compose.ui.node.TraversableNode
import app.mvi.MviStore
import pub.gll.mvi.UiState
import androidx.compose.runtime.snapshots.SnapshotStateObserver as ReadTracker
import androidx.compose.foundation.BorderCache
import androidx.compose.foundation.BorderModifierNode as BorderNode
import androidx.compose.foundation.shrink
import androidx.compose.foundation.AbstractClickableNode as ClickableBase
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.ScrollState as ScrollPosition

import java.util.HashMap
import android.app.Application
import android.content.Context
import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONObject
import org.koin.core.annotation.KoinInternalApi

/** The continuation that MutexWrapper passes with its mutex; the lambda keeps only the mutex. */
private typealias DataCallback = Any

/**
 * The receiver type must match the chosen kind, because every branch casts it without checking and
 * a mismatch throws ClassCastException.
 */
@OptIn(KoinInternalApi::class)
class MultiCaseLambda : Function1<Any?, Any?> {
    /**
     * Values 0 through 28 select specific branches, and any other value, negative ones included,
     * reaches the last branch.
     */
    @JvmField
    val kind: Int
    @JvmField
    val receiver: Any?

    constructor(source: MutexImpl?, callback: DataCallback?) {
        // The callback argument is dropped. Only the mutex is kept, and kind 3 makes invoke unlock
        // it.
        this.kind = 3
        this.receiver = source
    }

    /**
     * The caller must pair kind with a receiver of the type that branch casts to.
     */
    constructor(receiver: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            // The velocity vector is turned back into a Float by the Float VectorConverter, and
            // the two-argument receiver then gets the current value and that velocity.
            0 -> {
                val callback = receiver as Function2<Any?, Any?, Any?>
                val converter = Float.VectorConverter
                val animationScope = arg as AnimationScope<Float, AnimationVector1D>
                callback.invoke(animationScope.value, converter.convertFromVector.invoke(animationScope.velocityVector))
                return Unit
            }

            // arg is ignored, and every call builds a new EffectDisposer around the owner.
            1 -> return EffectDisposer(receiver as EffectOwner, 0)

            2 -> {
                // A missing predicate accepts every element.
                val predicate = (receiver as FilterHolder).predicate
                return if (predicate != null) predicate.test(arg) else true
            }

            3 -> {
                (receiver as MutexImpl).unlock(null)
                return Unit
            }

            // Records arg as a read of the current scope while holding the tracker's lock.
            // currentMap and currentScope must be set, or the !! operators throw.
            4 -> {
                val tracker = receiver as ReadTracker
                synchronized(tracker.observedScopeMapsLock) {
                    val scope = tracker.currentMap!!
                    val owner = scope.currentScope!!
                    val token = scope.currentToken
                    var readSet = scope.currentScopeReads
                    // The read set is created once per scope and also registered in scopeToValues,
                    // so later reads in the same scope reuse it.
                    if (readSet == null) {
                        readSet = MutableObjectIntMap()
                        scope.currentScopeReads = readSet
                        scope.scopeToValues.put(owner, readSet)
                    }
                    scope.recordRead(arg!!, token, owner, readSet)
                }
                return Unit
            }

            // The Boolean arg and the selector 1 go to bc_2, and the result is applied to the
            // store as a UiState reducer.
            5 -> {
                val store: MviStore = receiver as MviStore
                val enabled = arg as Boolean
                store.setState(bc_2(enabled, 1) as (UiState) -> UiState)
                return Unit
            }

            // Koin start block: first registers the app as Application, also bound as Context,
            // then loads the five modules below.
            6 -> {
                val app = receiver as ReadMangaMyApp
                val application = arg as InjectionApp
                val container = application.koin
                // KoinApplication's own flag: true unless allowOverride(false) was called, which this start never does.
                val allowOverride = true
                val loadContainer = application.koin
                val info = LogLevel.INFO
                // Koin's levels are ordered DEBUG, INFO, WARNING, ERROR, NONE, so this logs only
                // at DEBUG or INFO.
                if (container.logger.level.compareTo(info) <= 0) {
                    container.logger.log(info, "[init] declare Android Context")
                }
                // Loaded with override allowed, so a later module may redefine Application or
                // Context.
                container.loadModules(
                    listOf(module { single<Application> { app } bind Context::class }),
                    true
                )
                val modules = arrayOf<DependencyModule>(
                    AppModules.module,
                    ApiModules.module,
                    RepositoryModules.module,
                    ViewModelModules.module,
                    UseCaseModules.module
                )
                val list = modules.toList()
                if (container.logger.level.compareTo(info) <= 0) {
                    // At INFO or finer, loading is timed. Example: 2500 microseconds elapsed
                    // prints "2.5 ms".
                    val mark = TimeSource.Monotonic.markNow()
                    loadContainer.loadModules(list, allowOverride)
                    val elapsed = mark.elapsedNow()
                    // The count is the size of the instance registry after loading, so it includes
                    // the Context definition registered above.
                    val size = (loadContainer.instanceRegistry.instances
                            as ConcurrentHashMap<*, *>).size
                    val message =
                        "Started $size definitions in ${elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0} ms"
                    container.logger.display(info, message)
                } else {
                    loadContainer.loadModules(list, allowOverride)
                }
                return Unit
            }

            7 -> {
                (receiver as DrawInvalidator).invalidateDrawCache()
                return Unit
            }

            8 -> {
                // Only registers the interceptor on the builder; building the client is left to
                // the caller.
                val interceptor = receiver as Interceptor
                val builder = arg as OkHttpClient.Builder
                builder.addInterceptor(interceptor)
                return Unit
            }

            9 -> {
                (receiver as ResponseBody).close()
                return Unit
            }

            // Builds the border's DrawResult inside a cached draw scope. Every result draws the
            // content first and then the border on top.
            10 -> {
                val node = receiver as BorderNode
                val scope = arg as CachedDrawScope
                val width = node.width
                val result: DrawResult
                // A negative width or an empty side skips the border and draws content only.
                if (scope.density * width.value >= 0.0f && scope.size.minDimension > 0.0f) {
                    // A hairline always draws 1 px; any other width is converted to pixels and
                    // rounded up.
                    val strokeWidth: Float = if (node.width == Dp.Hairline) {
                        1.0f
                    } else {
                        ceil(scope.density * node.width.value)
                    }
                    val minDimension = scope.size.minDimension
                    val two = 2f
                    // The inset is capped at half the shorter side, rounded up. Example: 3.dp at
                    // density 2 gives 6 px; on a 100x8 area, min(6, 4) makes the inset 4 and
                    // halfInset 2.
                    val inset = min(strokeWidth, ceil(minDimension / two))
                    val halfInset = inset / two
                    // offsets and sizes are packed as two floats in one long: x in the high bits, y in the low bits
                    val topLeft = (halfInset.toRawBits().toLong() shl 32) or
                            (halfInset.toRawBits().toLong() and 0xffffffffL)
                    // The stroke box is the area shrunk by one inset. Example: 100x8 with inset 4
                    // gives a 96x4 box at (2,2), so a centered stroke of width 4 stays inside.
                    val right = Float.fromBits((scope.size.packedValue shr 32).toInt()) - inset
                    val bottom = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt()) - inset
                    val borderSize = (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val doubled = inset * two
                    // Fill is used only when twice the capped inset exceeds the shorter side. That
                    // can happen when the side is odd: a side of 5 caps the inset at 3, and 6 > 5.
                    val fillArea = doubled > scope.size.minDimension
                    val outline = node.shape.createOutline(
                        scope.size,
                        scope.layoutDirection,
                        scope
                    )
                    // For a generic path, the border is either filled directly or rendered once
                    // into a cached bitmap and drawn from there.
                    if (outline is PathOutline) {
                        val brush = node.brush
                        val path = outline.path
                        if (fillArea) {
                            result = scope.onDrawWithContent { drawContent(); drawPath(outline.path, brush) }
                        } else {
                            val config: Int
                            val tint: TintFilter?
                            if (brush is SolidColor) {
                                val tintColor = brush.value.copy(alpha = 1.0f)
                                tint = TintFilter(tintColor, BlendMode.SrcIn)
                                config = 1
                            } else {
                                tint = null
                                config = 0
                            }
                            val bounds = path.getBounds()
                            val top = bounds.top
                            val left = bounds.left
                            if (node.borderCache == null) {
                                node.borderCache = BorderCache()
                            }
                            val cache = node.borderCache!!
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = Path()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            // borderPath becomes the path's bounding rect minus the shape, meaning
                            // the area inside the bounds but outside the outline.
                            borderPath.addRect(bounds)
                            borderPath.op(borderPath, path, PathOperation.Difference)
                            val imageRef = Ref.ObjectRef<BitmapImage>()
                            // The bitmap size is the bounds rounded up, with width in the high 32
                            // bits and height in the low 32 bits. Example: a bounds width of 40.5
                            // gives 41.
                            val imageWidth = ceil(bounds.right - left).toInt()
                            val imageSize = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or
                                    (imageWidth.toLong() shl 32)
                            val drawCache = node.borderCache!!
                            val cachedImage = drawCache.imageBitmap
                            val cachedCanvas = drawCache.canvas
                            val currentConfig = if (cachedImage != null) cachedImage.config else null
                            val configMatches: Boolean
                            // A null cached config never matches. A cached config of 0 matches
                            // either request, and a nonzero one must equal config. Example: a
                            // cached 0 serves a request for 1, but a cached 1 forces a new bitmap
                            // for a request of 0.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val secondConfig =
                                    if (cachedImage != null) cachedImage.config else null
                                configMatches = !(secondConfig == null || config != secondConfig.value)
                            } else {
                                configMatches = true
                            }
                            val image: BitmapImage
                            val canvas: BitmapCanvas
                            // the cached bitmap is reused only while it still covers the draw area with the same config
                            if (cachedImage != null && cachedCanvas != null &&
                                !(Float.fromBits((scope.size.packedValue shr 32).toInt()) > cachedImage.width) &&
                                !(Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt()) > cachedImage.height) &&
                                configMatches
                            ) {
                                image = cachedImage
                                canvas = cachedCanvas
                            } else {
                                // The new bitmap is sized from the path bounds and stored in the
                                // cache together with its canvas.
                                image = ImageBitmap(
                                    (imageSize shr 32).toInt(),
                                    (imageSize and 0xffffffffL).toInt(),
                                    BitmapConfig(config)
                                )
                                drawCache.imageBitmap = image
                                canvas = Canvas(image)
                                drawCache.canvas = canvas
                            }
                            // The cached CanvasDrawScope is reused. Its params are pointed at the
                            // bitmap for this drawing and restored afterwards, since later draws
                            // use the same scope.
                            var drawScope = drawCache.canvasDrawScope
                            if (drawScope == null) {
                                drawScope = CanvasDrawingScope()
                                drawCache.canvasDrawScope = drawScope
                            }
                            val context = drawScope.drawContext
                            val params = drawScope.drawParams
                            val canvasSize = IntSize(imageSize).toSize()
                            val direction = scope.layoutDirection
                            val drawing: DrawingScope = drawScope
                            val previousDensity = params.density
                            val previousDirection = params.layoutDirection
                            val previousCanvas = params.canvas
                            val previousSize = params.size
                            params.density = scope
                            params.layoutDirection = direction
                            params.canvas = canvas
                            params.size = canvasSize
                            canvas.save()
                            // Clear wipes anything a reused bitmap still holds before the new
                            // border is drawn.
                            drawing.drawRect(Color.Black, size = canvasSize, blendMode = BlendMode.Clear)
                            val dx = -left
                            val dy = -top
                            // Shifts drawing so the bounds' top-left lands at the bitmap origin;
                            // the finally block undoes the shift even if drawing throws.
                            context.transform.translate(dx, dy)
                            try {
                                // A stroke of twice the inset is centered on the outline, so one
                                // inset of it falls inside the shape and one outside.
                                drawing.drawPath(
                                    outline.path,
                                    brush,
                                    style = StrokeStyle(doubled)
                                )
                                val one = 1f
                                // Each factor is (side + 1) / side, enlarging the mask slightly
                                // about the center. Example: a width of 40 scales by 1.025.
                                val scaleX = (Float.fromBits((drawing.size.packedValue shr 32).toInt()) + one) /
                                        Float.fromBits((drawing.size.packedValue shr 32).toInt())
                                val scaleY = (Float.fromBits((drawing.size.packedValue and 0xffffffffL).toInt()) + one) /
                                        Float.fromBits((drawing.size.packedValue and 0xffffffffL).toInt())
                                val center = drawing.center
                                val savedSize = context.size
                                context.canvas.save()
                                try {
                                    context.transform.scale(scaleX, scaleY, center)
                                    // DstOut with the outside-of-shape mask erases the outer half
                                    // of the stroke, leaving a border one inset wide inside the
                                    // outline.
                                    drawing.drawPath(borderPath, brush, blendMode = BlendMode.DstOut)
                                } finally {
                                    context.canvas.restore()
                                    context.size = savedSize
                                }
                            } finally {
                                context.transform.translate(-dx, -dy)
                            }
                            canvas.restore()
                            params.density = previousDensity
                            params.layoutDirection = previousDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            image.prepareToDraw()
                            imageRef.element = image
                            // The recorded lambda draws the bitmap at the bounds' offset, through
                            // the tint when the brush was solid.
                            result = scope.onDrawWithContent {
                                drawContent()
                                translate(bounds.left, bounds.top) {
                                    drawImage(imageRef.element, srcSize = IntSize(imageSize), colorFilter = tint)
                                }
                            }
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // A simple rounded rect, with one radius for every corner, is drawn
                        // directly, without a path or bitmap.
                        if (roundRect.isSimple) {
                            val cornerRadius = roundRect.topLeftCornerRadius
                            val stroke = StrokeStyle(inset)
                            result = scope.onDrawWithContent {
                                drawContent()
                                when {
                                    fillArea -> drawRoundRect(brush, cornerRadius = cornerRadius)
                                    // When the radius is below halfInset, the rounded rect is
                                    // filled and an inner rect, inset on every side, is clipped
                                    // out. Otherwise a stroke of width inset is drawn at halfInset
                                    // with the radius shrunk by halfInset.
                                    cornerRadius.x < halfInset -> clipRect(
                                        inset,
                                        inset,
                                        size.width - inset,
                                        size.height - inset,
                                        clipOp = ClipOp.Difference
                                    ) { drawRoundRect(brush, cornerRadius = cornerRadius) }
                                    else -> drawRoundRect(
                                        brush,
                                        Offset(topLeft),
                                        Size(borderSize),
                                        cornerRadius.shrink(halfInset),
                                        style = stroke
                                    )
                                }
                            }
                        } else {
                            // For uneven corners, borderPath is the outer rounded rect. Unless
                            // fill is used, the inner one is cut out of it, with each radius
                            // shrunk by the inset.
                            if (node.borderCache == null) {
                                node.borderCache = BorderCache()
                            }
                            val cache = node.borderCache!!
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = Path()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            borderPath.addRoundRect(roundRect)
                            if (!fillArea) {
                                val innerPath = Path()
                                // The inner rect spans inset to size minus inset. Example: a width
                                // of 100 with inset 4 spans 4 to 96.
                                val innerRight = roundRect.width - inset
                                val innerBottom = roundRect.height - inset
                                val topLeftRadius = roundRect.topLeftCornerRadius.shrink(inset)
                                val topRightRadius = roundRect.topRightCornerRadius.shrink(inset)
                                val bottomLeftRadius = roundRect.bottomLeftCornerRadius.shrink(inset)
                                val bottomRightRadius = roundRect.bottomRightCornerRadius.shrink(inset)
                                innerPath.addRoundRect(
                                    CornerRect(
                                        inset,
                                        inset,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                borderPath.op(borderPath, innerPath, PathOperation.Difference)
                            }
                            result = scope.onDrawWithContent { drawContent(); drawPath(borderPath, brush) }
                        }
                    } else {
                        // Only Generic, Rounded and Rectangle outlines are handled; any other
                        // outline type throws.
                        if (outline !is RectOutline) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.brush
                        // Fill covers the whole area from the origin. Otherwise a stroke of width
                        // inset is drawn over the shrunk box at halfInset.
                        val offset = if (fillArea) 0L else topLeft
                        val size = if (fillArea) scope.size.packedValue else borderSize
                        val style: PaintStyle = if (fillArea) FillStyle else StrokeStyle(inset)
                        result = scope.onDrawWithContent { drawContent(); drawRect(brush, Offset(offset), Size(size), style = style) }
                    }
                } else {
                    result = scope.onDrawWithContent { drawContent() }
                }
                return result
            }

            11 -> {
                // The BooleanRef is shared across the traversal's calls. Once an active
                // ScrollableContainerNode is seen, it stays true and every later call returns
                // false, which stops the traversal.
                val stopped = receiver as Ref.BooleanRef
                val node = arg as TraversableNode
                var found = false
                if (!stopped.element) {
                    if ((node as ScrollableContainerNode).active) {
                        found = true
                    }
                } else {
                    found = true
                }
                stopped.element = found
                return !found
            }

            12 -> {
                // The click is dropped while the node is disabled.
                val clickable: ClickableBase = receiver as ClickableNode
                if (clickable.enabled) {
                    clickable.onClick.invoke()
                }
                return Unit
            }

            13 -> {
                val scroll = receiver as ScrollPosition
                val delta = arg as Float
                val position = scroll
                // The leftover fraction from earlier steps is added before clamping to 0 through
                // the max value.
                val target = position.value + delta + scroll.accumulator
                val clamped = target.coerceIn(0.0f, scroll._maxValueState.intValue.toFloat())
                val reachedEdge = target != clamped
                val consumed = clamped - position.value
                // Example: value 10, delta 2.4 and carry 0.3 give 2.7 consumed. The value moves by
                // 3, and -0.3 is carried to the next step.
                val rounded = Math.round(consumed)
                position.value = position.value + rounded
                // keep the fractional part for the next scroll step
                scroll.accumulator = consumed - rounded
                // Away from an edge, the full delta is reported as consumed even though the
                // rounded move differs. Example: at 95 of 100, a delta of 7.6 moves to 100 and
                // reports 5.
                return if (reachedEdge) consumed else delta
            }

            14 -> {
                val action = receiver as AdReadyAction
                // Any non-null list, even an empty one, runs the action; only null is logged as no
                // ad found.
                if ((arg as List<*>?) != null) {
                    action.invoke()
                } else {
                    NavigationHelper.logInfo("1 not find ad", AdManager.tag)
                }
                return Unit
            }

            15 -> {
                // Every call is logged with the store's identity hash. Enabling while the current
                // state's isShowView is false first clears the shared map, then bc_2 with selector
                // 2 gives the reducer.
                val store: MviStore = receiver as AdShowController
                val enabled = arg as Boolean
                NavigationHelper.logInfo("${System.identityHashCode(store)} ad state change $enabled", "ignoreAd")
                if (enabled && !(store.stateFlow().value as NativeAdState).isShowView) {
                    (SharedLazy.lazyValue.value as HashMap<*, *>).clear()
                }
                store.setState(bc_2(enabled, 2) as (UiState) -> UiState)
                return Unit
            }

            16 -> {
                val mainViewModel = receiver as MainViewModel
                val state = arg as String
                // The tab-select work is launched in GlobalScope, and this call returns without
                // waiting for it.
                GlobalScope.launch {
                    TabSelectSuspend(
                        mainViewModel, state, 0
                    ).run()
                }
                return Unit
            }

            17 -> {
                val redState = receiver as ReadMangaRedState
                val state = arg as MainState
                // Returns a copy of the arg state with only homeTaskRed replaced by the receiver.
                return state.copy(homeTaskRed = redState)
            }

            18 -> {
                val serializer = receiver as SessionStateSerializer
                val ex = arg as DataCorruptionException
                // On corrupt session data, logs a warning and returns a fresh SessionState built
                // from sessionFactory.create(null), with the other two fields null, in place of
                // the unreadable data.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                return SessionState(serializer.sessionFactory.create(null), null, null)
            }

            // Kinds 19 through 28 and the last branch forward to static a functions, with receiver
            // and arg cast per kind. Kinds 24 and 27 cast the receiver to a different class than
            // the one whose a is called.
            19 -> return Na.a(receiver as Na, arg as I2)
            20 -> return S5.a(receiver as S5, arg as JSONObject)
            21 -> return X5.a(receiver as X5, arg as JSONObject)
            22 -> return Z.a(receiver as Z, arg as W)
            23 -> return com.inmobi.media.a2_2.a(receiver as com.inmobi.media.a2_2, arg as c6_2)
            24 -> return ee_2.a(receiver as ve_2, arg as Short)
            25 -> return gi_2.a(receiver as gi_2, arg as Boolean)
            26 -> return hf_2.a(receiver as hf_2, arg as Throwable)
            27 -> return jb_2.a(receiver as kb_2, arg as W)
            28 -> return kk_2.a(receiver as kk_2, arg as I2)
            else -> return la_2.a(receiver as la_2, arg as c6_2)
        }
    }
}
