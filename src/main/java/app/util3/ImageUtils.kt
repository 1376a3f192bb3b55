/*
 * Collects unrelated static helpers in the companion object of an abstract class whose five
 * abstract members are left to subclasses. The helpers cover bitmap channel counts, a depth-first
 * walk of a semantics tree that reports scrollable nodes, charset handling on MIME types, small
 * Compose widgets, component specs, SQLite statements and wrappers, stream reading and HTTP body
 * conversion, plus device and window lookups. Most helpers stand alone. readAllBytes gathers input
 * into a queue of growing buffers and hands it to concatBuffers. getNavigatorName and
 * getOrCreateWrapper keep results between calls in holders outside this class.
 */
package app.util3

import ads.MaxAdMapper
import android.app.Activity
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import body.EmptyBody
import collection.ObjectVector
import com.facebook.appevents.n
import com.mbridge.msdk.advanced.manager.e_2
import components.ComponentDependency
import components.ComponentSpec
import components.ValueFactory
import concurrent.PendingResult
import concurrent.ProtocolError
import concurrent.WaiterNode
import conversion.ConverterFlow
import coroutines.CoroutineBuilders
import coroutines.TaskHandle
import coroutines.TaskScope
import app.fensatix.FensaTixTracker
import dbwrapper.AtomicCounterHolder
import dbwrapper.DatabaseWrapper
import dialogs.ToastHelper
import direction.HandleDirection
import net.http.errors.HttpFormatException
import flows.FlowFactory
import gestures.HandleDragHandler
import input.ChangeChecks
import input.PointerChange
import input.PointerInputKt
import input.PointerScope
import io.ktor.utils.io.t_2
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import layout.CoroutineScopeStub
import mime.MimeType
import modifier.ModifierCompanion
import navhost.NavigationLocals
import navigation.NavigatorLabel
import navigation.NavigatorNames
import app.splash2.SplashNavigation
import nodeinfo.NodeInfo
import app.comic.pipeline.AdaptedRefInvoker
import platform.ContextValueFactory
import platform.VersionEntry
import reactive.ReactiveSource
import reflection.TypeProjection
import reflection.TypeRef
import reflection.Variance
import screens.DismissDialogContent
import selection.CallbackWrapper
import selection.ContextValueReader
import selection.HandleOffsetProvider
import selection.SelectionHandleObserver
import semantics.ActionKeys
import semantics.ContentKeys
import semantics.SemanticsTreeNode
import semantics.SemanticsUtils
import semantics.ValueRange
import shapes.CornerShapes
import shared.SharedState
import sizing.EdgePadding
import sizing.SizeModifiers
import sqlite.DbConnection
import streams.InputSource
import app.codec.TextRangeUtils
import textfield.TaskHolder
import typeinfo.TypeDescriptor
import window.DialogSettings

abstract class ImageUtils {

    /**
     * Each of the three onEvent methods takes a PendingResult, an expected value and a new value
     * of one type, and returns a Boolean. The two change hooks take a WaiterNode together with a
     * thread or another node. All five bodies come from subclasses.
     */
    abstract fun onEventObjects(future: PendingResult?, expect: Any?, update: Any?): Boolean
    abstract fun onEventPair(future: PendingResult?, expect: ProtocolError?, update: ProtocolError?): Boolean
    abstract fun onEventHandles(future: PendingResult?, expect: WaiterNode?, update: WaiterNode?): Boolean
    abstract fun onThreadChanged(waiter: WaiterNode?, thread: Thread?)
    abstract fun onPairChanged(waiter: WaiterNode?, next: WaiterNode?)

    companion object {
        /**
         * Number of color channels in the bitmap
         */
        @JvmStatic
        fun getChannelCount(bitmap: Bitmap) =
            when (bitmap.config) {
                // ARGB_8888 stores alpha, red, green and blue for each pixel, hence 4. ALPHA_8
                // stores only alpha.
                Bitmap.Config.ARGB_8888 -> 4
                Bitmap.Config.ALPHA_8 -> 1
                else -> {
                    // Any other config, for example RGB_565, is rejected rather than mapped to a
                    // count.
                    throw IllegalArgumentException(
                        "RenderScript Toolkit. Only ARGB_8888 and ALPHA_8 Bitmap are supported."
                    )
                }
            }


        // Public, mutable and null until something assigns it, so readers must handle null.
        @JvmField
var sharedInstance: SharedState? = null
/**
         * Traverse the nodes of a semantic tree
         * @param semanticsNode Semantic node
         * @param depth Tree level
         * @param function Receives every visible node that has a scroll action and a positive range
         */
        @JvmStatic
        fun traverseSemanticsNodes(
            semanticsNode: SemanticsTreeNode,
            depth: Int,
            function: AdaptedRefInvoker
        ) {
            // The vector starts with room for 16 nodes and size 0. It is used as a LIFO stack, so
            // children pushed together are visited from last to first.
            val stack = ObjectVector(
                arrayOfNulls<SemanticsTreeNode>(16),
                0
            )
            // Only the root's children seed the stack, so the root itself is never checked or
            // reported.
            var children = semanticsNode.children(false, false)

            while (true) {
                // Appends the current batch of children at the end. On the first pass these are
                // the root's children; later they belong to a visible node that did not qualify.
                stack.addAll(stack.size, children)
                while (true) {
                    if (stack.size == 0) {
                        // An empty stack ends this call. A nested call returns to its caller's
                        // loop, which keeps popping its own stack.
                        return
                    }
                    val accessibleSemanticsNode = stack.removeAt(stack.size - 1) as SemanticsTreeNode

                    // Hidden nodes are dropped together with their whole subtree, because their
                    // children are never pushed.
                    if (SemanticsUtils.isHidden(accessibleSemanticsNode) ||
                        accessibleSemanticsNode.config.properties.containsKey(ContentKeys.hiddenKey)
                    ) {
                        continue
                    }

                    // A node without a coordinator ends the whole traversal with a thrown
                    // exception instead of being skipped.
                    val coordinates = accessibleSemanticsNode.findCoordinator()
                        ?: throw e_2.c("Expected semantics node to have a coordinator.")
                    val layoutBounds = CoroutineScopeStub.boundsOf(coordinates, true)

                    val bounds = n.M(layoutBounds)
                    // Only nodes with positive width and height go on. A zero-area node, for
                    // example with left and right both 10, is dropped along with its subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        val semanticsModifier = accessibleSemanticsNode.config

                        val accessibilityAction = SemanticsUtils.getOrNull(semanticsModifier, ActionKeys.scrollAction) as Function2<*, *, *>?
                        val nodeId = SemanticsUtils.getOrNull(semanticsModifier, ContentKeys.rangeKey) as ValueRange?

                        if (accessibilityAction != null && nodeId != null && nodeId.maxValue().toFloat() > 0f) {
                            // A node qualifies when it has a scroll action and a range whose
                            // maxValue is above zero. It is reported at depth + 1, and its
                            // children are searched by a recursive call at that depth, so depth
                            // counts only nested qualifying nodes.
                            function.invoke(NodeInfo(accessibleSemanticsNode, depth + 1, bounds, coordinates))
                            traverseSemanticsNodes(accessibleSemanticsNode, depth + 1, function)
                        } else {
                            // A visible node that does not qualify is passed through. Its children
                            // are queued at the same depth, and the break returns to the outer
                            // loop, which pushes them.
                            children = accessibleSemanticsNode.children(false, false)
                            break
                        }
                    }
                }
            }
        }

        /**
         * Sets the charset parameter of this content type
         */
        @JvmStatic
        fun MimeType.withCharset(charset: Charset): MimeType =
            withCharsetParameter(MaxAdMapper.charsetParameter(charset))

        /**
         * Sets the charset parameter only for "text" content types
         */
        @JvmStatic
        fun MimeType.withTextCharset(charset: Charset): MimeType {
            // Only a primary type equal to "text", ignoring case, gets the parameter;
            // "application", for example, is returned unchanged. Locale.ROOT keeps the lowercasing
            // independent of the device language.
            if (contentType.lowercase(Locale.ROOT) != "text") {
                return this
            }
            return this.withCharsetParameter(MaxAdMapper.charsetParameter(charset))
        }

        /**
         * Charset named by the "charset" parameter, or null if it is missing or unsupported
         */
        @JvmStatic
        fun MimeType.charsetOf(): Charset? =
            parameter("charset")?.let {
                // Charset.forName signals both malformed and unsupported names with
                // IllegalArgumentException subclasses, so both become null. A missing parameter
                // also yields null, through ?.let.
                try {
                    Charset.forName(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

        @JvmStatic
        @Composable
        fun ActionButton(text: String, bgColor: Color, textColor: Color, onClick: () -> Unit) {
            // Fills the available width at a fixed 40 dp height with all content padding removed.
            // The container and content colors come straight from the two given values.
            Button(
                onClick = onClick,
                modifier = SizeModifiers.height(SizeModifiers.fillWidth, 40.dp),
                shape = CornerShapes.roundedCorner(20),
                colors = ButtonDefaults.buttonColors(
                    containerColor = bgColor,
                    contentColor = textColor
                ),
                contentPadding = EdgePadding(0.dp, 0.dp, 0.dp, 0.dp),
                content = {
                    Text(text)
                }
            )
        }

        @JvmStatic
        @Composable
        fun DismissableDialog(onDismiss: () -> Unit) {
            // Context and navigator are read from composition locals at this level. They are
            // passed into the dialog content together with onDismiss, which the host also receives
            // as its dismiss request.
            val context : Context = LocalContext.current
            val navController : SplashNavigation = NavigationLocals.localNavigator.current
            ToastHelper.DialogHost(
                onDismiss,
                DialogSettings(3)
            ) {
                DismissDialogContent(onDismiss, context, navController)
            }
        }

        @JvmStatic
        @Composable
        fun ToggleSwitch(isEnabled: Boolean, newState: HandleDirection,  colorScheme : CallbackWrapper) {
            // Keyed on both colorScheme and isEnabled, so a change to either rebuilds the observer
            // instead of keeping stale references.
            val observer  = remember(colorScheme, isEnabled) {
                SelectionHandleObserver(colorScheme, isEnabled)
            }
            val handleState  = remember(colorScheme, isEnabled) {
                HandleOffsetProvider(colorScheme, isEnabled)
            }
            val reversed : Boolean = TextRangeUtils.isReversed(colorScheme.currentValue().packedSelection)
            // The packed selection keeps the start in the upper and the end in the lower 32 bits
            val position = if (isEnabled) {
                (colorScheme.currentValue().packedSelection shr 32).toInt()
            } else {
                (colorScheme.currentValue().packedSelection and 0xffffffffL).toInt()
            }
            // Without a state or a layout result the height falls back to 0.0f. Otherwise
            // TaskHolder.heightAt reads it at the chosen offset. Example: a packed value of (3 shl
            // 32) or 7 gives offset 3 when isEnabled and 7 otherwise.
            val handleHeight = colorScheme.state?.layoutResult()?.let {
                TaskHolder.heightAt(it.value, position)
            } ?: 0.0f
            val handler = remember(observer) {
                // Remembered per observer, so it is rebuilt exactly when the observer is.
                HandleDragHandler(observer, 5)
            }
            // The same observer and handler feed pointerInput, so pointer input on the handle
            // reaches the objects remembered above.
            ToastHelper.SelectionHandle(
                handleState, isEnabled, newState,
                reversed,
                handleHeight = handleHeight,
                modifier = PointerInputKt.pointerInput(
                    ModifierCompanion.empty,
                    observer, handler
                )
            )
        }

        /**
         * Waits for an event of the matching type in which every change is released and returns its first change
         */
        @JvmStatic
        suspend fun PointerScope.awaitFirstResult(): Any? {
            while (true) {
                val event = awaitEvent()
                // An event passes when its type shares any bit with 0x42 and all of its changes
                // are released. Any other event is skipped and waiting continues, so this suspends
                // until a passing event arrives.
                if ((event.type and 0x42) != 0 &&
                    event.changes.all { ChangeChecks.isReleased(it as PointerChange) }) {
                    return event.changes[0]
                }
            }
        }

        /**
         * Builds a component that provides the given name and version entry
         */
        @JvmStatic
        fun createNamedComponent(name: String, version: String): ComponentSpec {
            // The entry is created once, before the builder runs, and handed to the factory.
            val entry = VersionEntry(name, version)
            return ComponentSpec.builder(
                VersionEntry::class.java
            ).apply {
                this.type = 1
                this.factory = ValueFactory(entry)
            }.build()
        }


        @JvmStatic
        fun Context.getDataStoreFile(fileName : String): File {
            // Resolves against the application context's files directory, so any Context gives the
            // same path; "prefs.pb", for example, maps to filesDir/datastore/prefs.pb.
            // Constructing a File does not create the directory.
            return File(applicationContext.filesDir, "datastore/$fileName")
        }
        /**
         * Builds a component that depends on the Context and creates its entry from it
         */
        @JvmStatic
         fun createContextComponent(str : String, p : ContextValueReader): ComponentSpec {
            val component: ComponentSpec = ComponentSpec.builder(
                VersionEntry::class.java
            ).apply {
                this.type = 1
                // Declares Context as a required dependency. str and p are passed to
                // ContextValueFactory along with 0.
                this.add(ComponentDependency.required(Context::class.java))
                this.factory = ContextValueFactory(0, str, p)
            }.build()
            return component
        }



        /**
         * Runs a single statement and closes it afterwards
         */
        @JvmStatic
        fun DbConnection.executeSql(sql : String) {
            // use closes the statement even when step throws. Only one step runs, so a query
            // yields at most its first row.
            prepare(sql).use {
                it.step()
            }
        }

        /**
         * Limits the value to the range [min, max]
         */
        @JvmStatic
        inline fun  clampInt(value: Int, min: Int, max: Int): Int {
            // Examples: clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0. The min
            // check comes first, so when min is above max, a value below min returns min.
            if (value <  min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Returns the cached wrapper if it wraps the same database, otherwise stores a new one
         */
        @JvmStatic
        inline fun  getOrCreateWrapper(refHolder : AtomicCounterHolder, sqLiteDatabase : SQLiteDatabase): DatabaseWrapper {
            // The cached value is reused only when it wraps an equal database. A null holder value
            // or a different database leads to a new wrapper, which replaces the cached one.
            val wrapper = (refHolder.value as DatabaseWrapper?)?.takeIf { it.database == sqLiteDatabase }
            return wrapper ?: DatabaseWrapper(sqLiteDatabase).also {
                refHolder.value = it
            }
        }

        // Wraps the type with INVARIANT variance, meaning neither in nor out.
        @JvmStatic
        inline fun createInvariantType(type: TypeRef): TypeProjection =
            TypeProjection(Variance.INVARIANT, type)

        @JvmStatic
        inline fun throwSqlError(code: Int, message: String?): Nothing {
            // Example: code 19 with message "constraint failed" gives "Error code: 19, message:
            // constraint failed", and a null message leaves only "Error code: 19". The return type
            // Nothing lets callers use this where an expression is expected.
            var msg = "Error code: $code"
            if (message != null) {
                msg += ", message: $message"
            }
            throw SQLException(msg)
        }

        /**
         * Joins the queued buffers into one array of the given size
         */
        @JvmStatic
        inline fun  concatBuffers(totalSize: Int, bufs: ArrayDeque<ByteArray>): ByteArray {
            // An empty queue yields an empty array whatever totalSize is.
            if (bufs.isEmpty()) {
                return ByteArray(0)
            }
            var result = bufs.remove()
            // A first buffer holding exactly totalSize bytes is returned without copying, for
            // example 128 bytes read into the first 128-byte buffer.
            if (result.size == totalSize) {
                return result
            }
            var remaining = totalSize - result.size
            // Arrays.copyOf keeps the first buffer's bytes and resizes to totalSize, truncating a
            // larger buffer. With totalSize 0 the result is empty and the loop is skipped.
            result = Arrays.copyOf(result, totalSize)
            while (remaining > 0) {
                val buf = bufs.remove()
                val bytesToCopy = min(remaining, buf.size)
                // Trace for totalSize 700 with buffers of 128, 512 and 2048 bytes: after the copy
                // 572 bytes remain, the 512 buffer fills offsets 128 to 639, and 60 bytes of the
                // 2048 buffer fill 640 to 699. The queue must hold at least totalSize bytes, or
                // remove throws NoSuchElementException.
                System.arraycopy(buf, 0, result, totalSize - remaining, bytesToCopy)
                remaining -= bytesToCopy
            }
            return result
        }

        @JvmStatic
         inline fun  wrapSerializable(delegate: ValueSupplier): ValueSupplier {
            // Suppliers that already memoize, of either kind, are returned as they are, so
            // wrapping twice does not nest. Serializable delegates get the serializable memoizer,
            // and any other delegate is set on a plain MemoizingSupplier.
            return when (delegate) {
                is MemoizingSupplier -> delegate
                is SerializableMemoizingSupplier -> delegate
                is Serializable -> SerializableMemoizingSupplier(delegate)
                else -> {
                    val memoizing = MemoizingSupplier()
                    memoizing.delegate = delegate
                    memoizing
                }
            }
        }


        /**
         * Reads the whole input into a byte array
         * @return All bytes of the input
         */
        @JvmStatic
        @Throws(IOException::class)
        inline fun  readAllBytes(dt: InputSource): ByteArray {
            val bufs = ArrayDeque<ByteArray>(20)
            // Integer.highestOneBit(0) is 0, so the first buffer is max(128, 0) = 128 bytes, below
            // the 8192 cap.
            var nextBufSize =
                min(8192, max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            // Int.MAX_VALUE - 8 bounds the total. Each buffer is shrunk so that the running total
            // never passes it.
            while (totalRead < Int.MAX_VALUE - 8) {
                val bufferSize = min(nextBufSize, Int.MAX_VALUE - 8 - totalRead)
                val buffer = ByteArray(bufferSize)
                bufs.add(buffer)
                var bufferRead = 0
                while (bufferRead < bufferSize) {

                    val read = dt.read(buffer, bufferRead, bufferSize - bufferRead)
                    if (read == -1) {
                        // A read of -1 ends the input. totalRead counts only filled bytes, so
                        // concatBuffers trims a partly filled last buffer. Empty input returns an
                        // empty array.
                        return concatBuffers(totalRead, bufs)
                    }
                    bufferRead += read
                    totalRead += read
                }
                // Small buffers grow fourfold, larger ones double
                val longNextBufSize = nextBufSize.toLong() * (if (nextBufSize < 4096) 4 else 2)
                // Sizes run 128, 512, 2048, then 8192 (2048 is below 4096, so it quadruples), then
                // 16384, 32768 and so on. The Long product cannot overflow, and a result above
                // Int.MAX_VALUE is clamped.
                if (longNextBufSize > Int.MAX_VALUE) {
                    nextBufSize = Int.MAX_VALUE
                } else if (longNextBufSize < Int.MIN_VALUE) {
                    nextBufSize = Int.MIN_VALUE
                } else {
                    nextBufSize = longNextBufSize.toInt()
                }

            }

            // condition such that if there are additional bytes to be read, fail
            if (dt.read() != -1) {
                // Reached only after Int.MAX_VALUE - 8 bytes were read. One extra read tells an
                // input that is too large from one that fits exactly.
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            // Every buffer is full at this point, so the total equals the limit.
            return concatBuffers(Int.MAX_VALUE - 8, bufs)
        }

        /**
         * Returns the first converted value; an unconverted open channel is returned as is
         */
        @JvmStatic
        inline suspend fun  convertBody(
            list: ArrayList<*>,
            impl: t_2,
            response: TypeDescriptor,
            responseCharsetFallback: Charset
        ): Any {
            // Runs the converters in list through ConverterFlow with the fallback charset, the
            // target type and impl. FlowFactory.firstMatching gives the first result, or null when
            // none matched.
            val parsedBody = FlowFactory.firstMatching(
                ConverterFlow(ReactiveSource(list, 1), responseCharsetFallback, response, impl),
                androidx.lifecycle.r_2(impl, null, 1)
            )

            return parsedBody
            ?: if (impl.i()) {
            // When nothing was converted and impl.i() is true, a nullable target type receives
            // EmptyBody.instance. A non-null target type raises HttpFormatException naming the
            // type descriptor.
            if (response.type?.isMarkedNullable == true) EmptyBody.instance
            else throw HttpFormatException("No suitable converter found for $response", null)
            } else impl
        }

        @JvmStatic
        inline fun  isEmulator(): Boolean {
            val prop = Build.FINGERPRINT
            // A single match is enough. && binds tighter than ||, so that pair matches only when
            // BRAND and DEVICE both start with "generic".
            return (prop.startsWith("generic") || prop.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT)
        }


        /**
         * Name from the navigator's annotation, cached per class
         */
        @JvmStatic
        inline fun  getNavigatorName(navigatorClass: Class<*>): String {
            // The cache is checked first. On a miss, the class's NavigatorLabel annotation is read
            // by reflection.
            var name: String? = NavigatorNames.cache[navigatorClass]
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(NavigatorLabel::class.java)
                name = annotation?.value
                // A missing annotation or an empty value throws IllegalArgumentException before
                // anything is cached, so such a class is looked up again on every call.
                require(!(name == null || name.isEmpty() )) {
                    ("No @Navigator.Name annotation found for "
                            + navigatorClass.simpleName)
                }
               NavigatorNames.cache[navigatorClass] = name!!
            }
            return name
        }

        /**
         * Root view of the activity's window, or null
         */
        @JvmStatic
        inline fun  getRootView2(activity: Activity?): View? {
            // Checked before anything else, so a shielded class gets null even for a valid
            // activity.
            if (FensaTixTracker.isShielded(ImageUtils::class.java)) {
                return null
            }
            if (activity == null) {
                return null
            }
            // A null window, an Exception while reading the decor view, or any other Throwable all
            // yield null. Only non-Exception throwables such as errors reach
            // FensaTixTracker.reportCrash, because the Exception clause is matched first.
            return try {
                val window = activity.window ?: return null
                window.decorView.rootView
            } catch (exception: Exception) {
                null
            } catch (throwable: Throwable) {
                FensaTixTracker.reportCrash(ImageUtils::class.java, throwable)
                null
            }
        }

        @JvmStatic
        fun TaskScope.runBitmapFilter(androidBitmap: Bitmap, outputBitmap: Bitmap): TaskHandle {
           // Hands both bitmaps to CoroutineBuilders.launch on this scope, with null and 3 as the
           // other arguments. The handle is returned at once, without waiting for the work.
           return CoroutineBuilders.launch(
                   this,
                   null,
                   androidx.lifecycle.r_2(androidBitmap, outputBitmap, null, 4),
                   3
           )
        }




    }

}
