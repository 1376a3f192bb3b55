/*
 * Bundles many unrelated zero-argument actions into one function object: the constructor stores a
 * target and an integer selector, and invoke casts the target to the type that selector expects
 * and runs the matching branch. Branches cover split-screen status, a data-store write, selection
 * handle positions, serializer descriptors, layout node invalidation, database statement
 * compilation and opening, SVG decoding into an image, lifecycle and view-model startup, and
 * HTTP/2 and web socket calls. Any selector outside 0 to 28, including a negative one, returns the
 * target cast to a rectangle. A target of the wrong type fails with a cast exception at the top of
 * its branch.
 */
package app.comic.pipeline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import app.callback.CallbackDispatcher
import app.content.ContentSource
import app.data.DataStoreUtils
import app.db.SharedStatement
import app.decode.DecodeUtils
import app.decode.result.DecodeResult
import app.dispatch.LambdaDispatcher
import app.draw.DrawNode
import app.feature.FeatureAction
import app.feature.FeatureModule
import app.geometry.OffsetValue
import app.geometry.RectBounds
import app.image.BitmapFrame
import app.image.Extras
import app.image.ImageFrame
import app.image.LoaderComponents
import app.invalidation.NodeInvalidation
import app.invalidation.NodeLookup
import app.lifecycle.LifecycleHost
import app.lifecycle.LifecycleWatcher
import app.node.CachedLayoutNode
import app.node.CachedMeasureNode
import app.options.HandleOptions
import app.pager.PageTracker
import app.render.SourceAdapter
import app.request.RequestKeys
import app.selection.HandlePositionProvider
import app.selection.HandlePositions
import app.selection.InteractionMode
import app.serial.PolymorphicAdapter
import app.serial.builders.DescriptorBuilders
import app.serial.descriptors.ContextualDescriptor
import app.serial.descriptors.Descriptor
import app.serial.descriptors.DescriptorImpl
import app.serial.descriptors.PolymorphicKinds
import app.serial.descriptors.StructureKinds
import app.serial.internal.DescriptorHashing
import app.serial.internal.ObjectAdapter
import app.size.ScaleMode
import app.size.TargetSize
import app.split.SplitStatus
import app.split.SplitStatusReader
import app.split.SplitSupport
import app.sqlite.OpenRequest
import app.state.StateFactory
import app.state.StateSpec
import app.svg.CssParser
import app.svg.CssSource
import app.svg.SvgBox
import app.svg.SvgLengths
import app.svg.SvgRoot
import app.svg.decode.SvgBounds
import app.svg.decode.SvgDecodeTask
import app.svg.decode.SvgExtras
import app.svg.decode.SvgImage
import app.sync.Refresher
import app.task.TaskLauncher
import app.unit.DensityScope
import app.unit.PackedSize
import app.viewmodel.LoadTask
import app.viewmodel.ScreenViewModel
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import java.io.Closeable
import java.io.IOException
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import okhttp3.Handshake
import okhttp3.internal._UtilCommonKt
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

// Runs one of several small tasks on [target], selected by [classId].
class DispatchTask(val target: Any?, val classId: Int) : () -> Any? {

   /**
    * StateHolder builds its derived state with this constructor, which always selects branch 0
    * with the holder as target.
    */
   constructor(holder: StateHolder, source: SourceConfig?) : this(holder, 0)

   /**
    * The result is typed Any?, so each caller must cast it to what its selector produces, for
    * example a split status for 1 or true for 9 and 10.
    */
   override fun invoke(): Any? {
      return when (classId) {
         0 -> {
            target as StateHolder
            throw NullPointerException()
         }
         1 -> {
            val support = target as SplitSupport
            // Without a config the answer is NOT_CONFIGURED whatever the API level; with one, API
            // 31 and above read the live status from the owner and older releases get UNSUPPORTED.
            if (support.config != null) {
               if (Build.VERSION.SDK_INT >= 31) {
                  SplitStatusReader.read(support.owner)
               } else {
                  SplitStatus.UNSUPPORTED
               }
            } else {
               SplitStatus.NOT_CONFIGURED
            }
         }
         2 -> {
            val popUp = target as ReadMangaHomePopUp?
            DataStoreUtils.putData(0, "HomePopUpCount_" + popUp?.imgUrl)
            Unit
         }
         3 -> {
            val provider = target as HandlePositionProvider
            // The position is computed only when the provider is set to always show or the current
            // interaction mode is Touch; in every other case the unspecified offset is returned.
            if (!provider.alwaysShown && provider.controller.interactionMode.value as InteractionMode != InteractionMode.Touch) {
               // both coordinates NaN, i.e. an unspecified offset
               OffsetValue(9205357640488583168L)
            } else {
               OffsetValue(
                  HandlePositions.compute(
                     provider.selection,
                     provider.controller,
                     provider.anchor,
                     (provider.layoutSize.value as PackedSize).packed
                  )
               )
            }
         }
         4 -> (target as LoaderComponents).settings.cache.value
         5 -> (target as PageTracker).currentPage
         6 -> {
            val serializer = target as PolymorphicAdapter
            val descriptor = DescriptorBuilders.build(
               "kotlinx.serialization.Polymorphic",
               PolymorphicKinds.OPEN,
               emptyArray<Descriptor>(),
               LambdaDispatcher(serializer, 16)
            )
            ContextualDescriptor(descriptor, serializer.baseClass)
         }
         7 -> (target as DensityScope).toPixels(125)
         8 -> StateFactory.create((target as StateSpec).initialValue())
         9 -> {
            // Clearing the cached result before invalidating makes the next measure pass recompute
            // it, then measurement, layer and draw are all invalidated and true is returned;
            // branch 10 does the same for a CachedMeasureNode.
            val node = target as CachedLayoutNode
            node.cachedResult = null
            NodeLookup.layoutNodeOf(node).invalidateMeasurements()
            NodeLookup.layoutNodeOf(node).invalidateLayer()
            NodeInvalidation.invalidateDraw(node)
            true
         }
         10 -> {
            val node = target as CachedMeasureNode
            node.cachedResult = null
            NodeLookup.layoutNodeOf(node).invalidateMeasurements()
            NodeLookup.layoutNodeOf(node).invalidateLayer()
            NodeInvalidation.invalidateDraw(node)
            true
         }
         11 -> {
            val statement = target as SharedStatement
            val sql = statement.createQuery()
            val database = statement.database
            // Both checks run before the writable database is opened, so a call from the main
            // thread or from inside a suspending transaction fails before any statement is
            // compiled.
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()
            database.openHelper().writableDatabase.compileStatement(sql)
         }
         12 -> SourceAdapter(target as ContentSource)
         13 -> FeatureAction(target as FeatureModule, 0)
         14 -> {
            val descriptor = target as DescriptorImpl
            // The hash combines the descriptor with its type parameters.
            DescriptorHashing.hashOf(descriptor, descriptor.typeParameters)
         }
         // The ":memory:" name asks SQLite for a database held only in memory rather than in a
         // file.
         15 -> (target as HandleOptions).open(":memory:")
         16 -> {
            val request = target as OpenRequest
            request.driver.open(request.fileName)
         }
         // Describes kotlin.Unit as an object kind with no element descriptors.
         17 -> DescriptorBuilders.build(
            "kotlin.Unit",
            StructureKinds.OBJECT,
            emptyArray<Descriptor>(),
            LambdaDispatcher(target as ObjectAdapter, 27)
         )
         18 -> {
            val task = target as SvgDecodeTask
            val imageSource = task.source
            val renderToBitmap = task.renderToBitmap
            val options = task.options
            val parser = task.parser
            // use closes the image source once parsing ends, even when the parser throws.
            val result: ParseResult = imageSource.source().use { parser.parse(it) }
            val svg = result.document as b_2
            // A document without a root fails here with IllegalArgumentException, and each later
            // access to the root repeats the same check.
            val root = svg.b as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
            val viewBox = root.viewBox
            val rect = if (viewBox == null) null else RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
            val bounds = if (rect != null) SvgBounds(rect.left, rect.top, rect.right, rect.bottom) else null
            var width: Float
            var height: Float
            // The viewBox size is used only when useViewBoxSize is set and a viewBox exists; for
            // example, a viewBox of 0 0 24 48 gives width 24 and height 48.
            if (task.useViewBoxSize && bounds != null) {
               width = bounds.right - bounds.left
               height = bounds.bottom - bounds.top
            } else {
               if (svg.b as SvgRoot? == null) {
                  throw IllegalArgumentException("SVG document is empty")
               }
               width = svg.B().width
               if (svg.b as SvgRoot? == null) {
                  throw IllegalArgumentException("SVG document is empty")
               }
               height = svg.B().height
            }
            val size = options.size
            val scale = options.scale
            // Only the ORIGINAL size is scaled by display density, and only positive dimensions
            // are; for example, width 24 at density 3 becomes 72.
            if (size == TargetSize.ORIGINAL) {
               val density = (task.densityOf.invoke(options.context) as Number).toFloat()
               if (width > 0f) {
                  width *= density
               }
               if (height > 0f) {
                  height *= density
               }
            }
            // A non-positive dimension is replaced by 512 before computing the target size, so a
            // document without a size still decodes.
            val packed = DecodeUtils.computeDstSize(
               if (width > 0f) width.roundToInt() else 512,
               if (height > 0f) height.roundToInt() else 512,
               options.size,
               scale,
               Extras.get(options, RequestKeys.MAX_SIZE) as TargetSize
            )
            // The packed result holds width in the high 32 bits and height in the low 32 bits.
            var outWidth = (packed shr 32).toInt()
            var outHeight = (packed and 0xffffffffL).toInt()
            // Both dimensions are rescaled by a single factor to keep the aspect ratio; for
            // example, an intrinsic size of 50x100 into a 200x200 target gives ratios 4 and 2, so
            // FIT yields 100x200 and FILL yields 200x400, with toInt truncating any fraction.
            if (width > 0f && height > 0f) {
               val widthRatio = outWidth / width
               val heightRatio = outHeight / height
               val multiplier = when (scale) {
                  ScaleMode.FILL -> max(widthRatio, heightRatio)
                  ScaleMode.FIT -> min(widthRatio, heightRatio)
               }
               outWidth = (multiplier * width).toInt()
               outHeight = (multiplier * height).toInt()
               // Without its own viewBox the root gets one spanning the intrinsic size, possibly
               // density-scaled, so the drawing has a coordinate system to stretch over the
               // output.
               if (bounds == null) {
                  val boxRoot = svg.b as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
                  boxRoot.viewBox = SvgBox(0f, 0f, width, height)
               }
            }
            val widthRoot = svg.b as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
            // Setting width and height to 100% makes the root fill the outWidth by outHeight
            // viewport handed to SvgImage.
            widthRoot.width = SvgLengths.parse("100%")
            val heightRoot = svg.b as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
            heightRoot.height = SvgLengths.parse("100%")
            // When a CSS extra is present, it is parsed from its first non-whitespace character
            // into rules that replace the parse result's render options.
            val css = Extras.get(options, SvgExtras.CSS) as String?
            if (css != null) {
               val renderOptions = HandleOptions(1)
               val cssParser = CssParser(2)
               val cssSource = CssSource(css)
               cssSource.skipWhitespace()
               renderOptions.rules = cssParser.parseRules(cssSource)
               result.renderOptions = renderOptions
            }
            val svgImage = SvgImage(svg, result.renderOptions as HandleOptions?, outWidth, outHeight)
            var image: ImageFrame = svgImage
            // Without renderToBitmap the SvgImage itself is returned; otherwise it is drawn once
            // into an ARGB_8888 bitmap of the output size, and the result's flag records which of
            // the two was returned.
            if (renderToBitmap) {
               val bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
               svgImage.draw(Canvas(bitmap))
               image = BitmapFrame(bitmap)
            }
            DecodeResult(image, renderToBitmap)
         }
         19 -> {
            (target as Refresher).refresh()
            Unit
         }
         20 -> {
            val viewModel = target as ScreenViewModel
            // Launches a LoadTask built for this view model through TaskLauncher, and the branch
            // yields Unit.
            TaskLauncher.launchTask(viewModel, LoadTask(viewModel, null, 1), null, CallbackDispatcher(15), 6)
            Unit
         }
         21 -> {
            val host = target as LifecycleHost
            // A new watcher is created on every call, so each invocation adds another observer to
            // the host's lifecycle.
            host.lifecycle.addObserver(LifecycleWatcher(host))
            Unit
         }
         // Returns the target unchanged.
         22 -> target
         23 -> {
            NodeInvalidation.invalidateDraw(target as DrawNode)
            Unit
         }
         // Each element of the returned list is cast, so any element that is not an
         // X509Certificate throws ClassCastException.
         24 -> (target as Handshake).a().map { it as X509Certificate }
         25 -> {
            val connection = target as Http2Connection
            // Only an IOException is caught; it is passed to connection.a with PROTOCOL_ERROR for
            // both code arguments, while other exceptions propagate.
            try {
               connection.x.p(false, 2, 0)
            } catch (e: IOException) {
               val code = ErrorCode.PROTOCOL_ERROR
               connection.a(code, code, e)
            }
            Unit
         }
         26 -> {
            target as RealWebSocket
            throw NullPointerException()
         }
         27 -> {
            _UtilCommonKt.b(target as WebSocketWriter)
            Unit
         }
         28 -> {
            // The ref's element is read at call time, so whatever it holds then, null included, is
            // what gets passed.
            _UtilCommonKt.b((target as Ref.ObjectRef<*>).element as Closeable?)
            Unit
         }
         else -> target as RectBounds
      }
   }
}
