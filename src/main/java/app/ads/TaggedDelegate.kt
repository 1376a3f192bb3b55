/*
 * Routes many unrelated callback and factory interfaces through one object holding a single
 * target: methods cast target to the type they need, so only those matching what the chosen
 * constructor stored can run and the rest fail on the cast. The areas covered include menu panels,
 * crash reporting, Recaptcha tokens, video frame events, fling decay, canvas transforms, UPC-A
 * encoding, custom tab engagement signals, ad caching, caption descriptor parsing and Parcel
 * writes. kind is fixed by each constructor, and only get() and the Int constructor branch on it.
 */
package app.ads

import adcache.AdCache
import adload.AdLoadListener
import adload.AdRequest
import adslots.AdSlotRequest
import adtypes.LoadedAd
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.browser.customtabs.EngagementSignalsCallback
import barcode.BarcodeWriter
import barcode.Formats
import bits.BitGrid
import callbacks.ListenerBridge
import chains.ContinuationBridge
import checks.ThreadChecks
import com.applovin.impl.m9_2
import com.facebook.appevents.l_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import coroutines.CoroutineMarkers
import crash.CrashHandlerController
import crash.TaskAwait
import crash.UncaughtExceptionTask
import customtabs.RemoteEngagementCallback
import defaults.DefaultSettingsTransform
import descriptors.Descriptor
import drawing.DrawErrors
import expressions.Expression
import factory.InstanceFactory
import fling.FlingAnimator
import fling.FlingContinuation
import fling.FlingOutcome
import fling.FlingRunner
import formats.FormatBuilder
import formats.IndexedFactory
import formats.MimeTypeUtil
import formats.TrackFormat
import functions.UnaryFunction
import inject.InstanceSource
import insets.ModernInsetsController
import media.ByteReader
import media.Checks
import menus.MenuCallback
import menus.MenuModel
import options.IndexedOption
import org.json.JSONException
import org.json.JSONObject
import panels.PanelHost
import panels.PanelState
import recaptcha.RecaptchaCall
import scroll.ScrollHost
import settings.Settings
import settings.SettingsProvider
import settings.SettingsTransform
import split.SplitController
import stores.ContextStore
import text.CharsetConstants
import timing.CurrentTimeSource
import transforms.IndexedTransform
import transport.EventsStoreHelper
import units.TextUnitTypes
import units.TextUnits
import video.FrameListener
import video.VideoRenderer
import wiring.ContextModule
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException

class TaggedDelegate : FloatSpecSource, EngagementSignalsCallback, FlingAnimator, FrameListener, AdLoadListener,
    MenuCallback, InstanceFactory, Continuation<Any?, Any?>, ListenerBridge, BarcodeWriter {
    // Raw representation of the delegating object
    @JvmField
    var target: Any? = null

    // Dispatch type
    @JvmField
    val kind: Int

    constructor(kind: Int, isTransient: Boolean) {
        this.kind = kind
    }

    /**
     * API 30 and newer get a ModernInsetsController with its view field set; older releases get a
     * LegacyInsetsController.
     */
    constructor(view: View) {
        this.kind = 3
        if (Build.VERSION.SDK_INT >= 30) {
            val it = ModernInsetsController(view, 3)
            it.view = view
            target = it
        } else {
            target = LegacyInsetsController(view, 3)
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(expression: Expression, indexes: LinkedHashMap<*, *>) {
        this.kind = 25
        this.target = expression
    }

    constructor(loader: ClassLoader) {
        this.kind = 4
        this.target = loader
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 24 stores the Ean13Writer that encodeUpcA needs; every other kind stores
        // ByteReader(10).
        when (kind) {
            24 -> target = Ean13Writer(0)
            else -> target = ByteReader(10)
        }
    }

    constructor(context: Context) {
        this.kind = 5
        target = l_2(context, null)
    }

    override fun refreshMenuItem(item: MenuModel, enabled: Boolean) {
        val menu = target as PanelHost
        // The panel is looked up by root menu, so a submenu finds the panel of the menu it belongs
        // to; null entries are skipped and the first match wins.
        val actualItem = item.rootMenu()
        val isProxy = actualItem !== item
        val searchRoot = if (isProxy) actualItem else item

        val items = menu.panels
        var counter: PanelState? = null
        if (items != null) {
            for (i in items.indices) {
                val candidate = items[i]
                if (candidate != null && candidate.menu === searchRoot) {
                    counter = candidate
                    break
                }
            }
        }
        // For a submenu the host is told the panel closed, with the root menu passed along, and
        // the panel closes with true; for a root menu the caller's flag goes to closePanel. With
        // no matching panel nothing happens.
        if (counter != null) {
            if (isProxy) {
                menu.callPanelClosed(counter.featureId, counter, actualItem)
                menu.closePanel(counter, true)
            } else {
                menu.closePanel(counter, enabled)
            }
        }
    }

    fun checkSplitInfo(splitInfo: ArrayList<*>) {
        val special = target as SplitController
        val iterator = special.callbacks.iterator()
        if (iterator.hasNext()) {
            throw ErrorCasts.nextError(iterator)
        }
    }

    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, e: Throwable) {
        val controller = target as CrashHandlerController
        // Locking the controller handles one uncaught exception at a time, and the calling thread
        // blocks below until the handling task ends or fails.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            ThreadChecks.verifyThread()
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.backgroundWorkers.common
            val callable = UncaughtExceptionTask(controller, currentTimeMillis, e, thread, settingsProvider)
            // Chain the handling onto the worker's pending task queue
            val task = synchronized(worker.lock) {
                // Replacing tail while holding worker.lock chains this task after every earlier
                // one, so handlers run in submission order on worker.executor.
                worker.tail = worker.tail.continueWithTask(worker.executor, ContinuationBridge(callable, 7))
                worker.tail
            }
            try {
                // Exceptions from awaiting are logged, not rethrown; a TimeoutException gets its
                // own message about fetching settings.
                TaskAwait.awaitTask(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (error: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", error)
            }
        }
    }

    override fun openMenuPanel(subMenu: MenuModel): Boolean {
        val menu = target as PanelHost
        // Only the root menu reaches the window callback, and only once the decor is installed and
        // the host is not destroyed; the result is true in every case.
        if (subMenu === subMenu.rootMenu() && menu.decorInstalled) {
            val callback = menu.window.callback
            if (callback != null && !menu.destroyed) {
                callback.onMenuOpened(108, subMenu)
            }
        }
        return true
    }

    override fun get(): Any? {
        // Any kind but 17 builds the event store helper from the context that InstanceSource
        // yields; kind 17 builds a ContextStore from the module's context.
        if (kind != 17) {
            val service = (target as InstanceSource).get() as Context
            val schemaVersion: Int = EventsStoreHelper.SCHEMA_VERSION
            return EventsStoreHelper(service, "com.google.android.datatransport.events", schemaVersion)
        }
        val ctx = (target as ContextModule).context as Context
        val ordering = IndexedFactory(10)
        val keying = IndexedOption(9)
        return ContextStore(ctx, ordering, keying, 14)
    }

    override fun then(task: Task<Any?>): Any? {
        val callWrapper = target as RecaptchaCall
        // A successful task forwards its token; on failure the exception must be non-null, is
        // logged, and the call proceeds with a fixed placeholder string so it is not blocked.
        if (task.isSuccessful) {
            return callWrapper.proceed(task.result as String?)
        }
        val taskResult = task.exception
        Preconditions.checkNotNull(taskResult)
        val errorMsg = taskResult!!.message
        Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - $errorMsg\n\n Failing open with a fake token.")
        return callWrapper.proceed("NO_RECAPTCHA")
    }

    override fun onFrameDropped() {
        (target as VideoRenderer).updateDroppedBufferCounters(0, 1)
    }

    override fun fling(
        scope: ScrollHost,
        distance: Float?,
        velocity: Float?,
        onStep: UnaryFunction?,
        continuation: FlingContinuation
    ): Any? {
        val distanceValue = distance!!.toFloat()
        val velocityValue = velocity!!.toFloat()
        // Null distance or velocity throws. Mask 28 has bit 2 clear, so the start state keeps the
        // fling velocity; the decay argument takes distance's magnitude with velocity's sign, so
        // distance -120 and velocity 300 give 120.
        val target0 = AnimationVectors.createFloatState(0.0f, velocityValue, 28)
        val handle = Math.signum(velocityValue) * Math.abs(distanceValue)
        val decay = target as FlingDecay
        val result = FlingRunner.animateDecay(scope, handle, distanceValue, target0, decay, onStep, continuation)
        // The suspension marker is returned unchanged so the caller's coroutine suspends; any
        // other result must be a FlingOutcome.
        if (result === CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result
        }
        return result as FlingOutcome
    }

    override fun redrawSurface() {
        val instance = target as VideoRenderer
        // The output surface must be set. The render event is posted with the current elapsed
        // realtime only when the dispatcher has a handler, but firstFrameRendered is set either
        // way.
        Checks.requireNonNull(instance.outputSurface)
        val decoder = instance.eventDispatcher
        val surface = instance.outputSurface
        val handler = decoder.handler as Handler?
        if (handler != null) {
            val me = SystemClock.elapsedRealtime()
            handler.post(m9_2(decoder, surface, me, 2))
        }
        instance.firstFrameRendered = true
    }

    fun applyTransform(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as b_2).x().clipRect(left, top, right, bottom, clipOp)
    }

    override fun get(index: Int): FloatSpec? {
        // The index plays no part; target itself is returned.
        return target as FloatSpec?
    }

    override fun encodeUpcA(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid? {
        // Only format 15 is accepted: a leading 0 turns the UPC-A digits into the matching EAN-13
        // digits for the writer, and any other format throws IllegalArgumentException naming it.
        return if (format == 15) {
            val encoder = target as Ean13Writer
            val sb = StringBuilder()
            sb.append("0")
            sb.append(contents)
            encoder.encode(sb.toString(), 8, hints)
        } else {
            val setFormatIndex = Formats.nameOf(format)
            throw IllegalArgumentException("Can only encode UPC-A, but got $setFormatIndex")
        }
    }

    /**
     * Each engagement signal is forwarded to the remote callback; a RemoteException is logged and
     * dropped, so the caller never sees it.
     */
    override fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle) {
        try {
            (target as RemoteEngagementCallback).onGreatestScrollPercentageIncreased(scrollPercentage, extras)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    override fun onSessionEnded(didUserInteract: Boolean, extras: Bundle) {
        try {
            (target as RemoteEngagementCallback).onSessionEnded(didUserInteract, extras)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    override fun onVerticalScrollEvent(isDirectionUp: Boolean, extras: Bundle) {
        try {
            (target as RemoteEngagementCallback).onVerticalScrollEvent(isDirectionUp, extras)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    override fun onAdLoaded() {
        // Stores the loaded ad under its request's key in the cache map; a later load for the same
        // key replaces the earlier entry.
        val slot = target as AdSlotRequest
        val manager = slot.store as AdCache
        val entries = manager.entries as ConcurrentHashMap<Any?, Any?>
        entries.put((slot.request as AdRequest).key, slot.ad as LoadedAd)
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        // getInt throws JSONException when the version is missing. Only version 3 has a dedicated
        // transform; every other value is logged and falls back to default settings.
        val buildVersion = json.getInt("settings_version")
        val resolver: SettingsTransform = if (buildVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $buildVersion. Using default settings values.", null)
            DefaultSettingsTransform()
        } else {
            IndexedTransform(17)
        }
        return resolver.buildFromJson(target as CurrentTimeSource, json)
    }

    fun parseCaptionServiceDescriptors(descriptor: Descriptor): List<*>? {
        // The result starts as target and is replaced by the list from each caption service
        // descriptor found, so the last one wins and with no match target comes back unchanged.
        var base = target as List<*>?
        val reader = ByteReader(descriptor.data as ByteArray)
        while (reader.bytesLeft() > 0) {
            val opcode = reader.readUnsignedByte()
            val len = reader.readUnsignedByte()
            // Each entry is a tag byte and a length byte; next marks the end of the body, so
            // moveTo skips whatever the parser did not read.
            val next = reader.position + len

            if (opcode == 134) {
                val list = ArrayList<TrackFormat>()
                // The low 5 bits give the service count: 0xE2 yields 2.
                val numServices = reader.readUnsignedByte() and 31
                for (i in 0 until numServices) {
                    val lang = reader.readString(3, CharsetConstants.usAscii)
                    val length = reader.readUnsignedByte()
                    // Bit 7 marks a CEA-708 service whose number is the low 6 bits, so 0x85 gives
                    // service 5; otherwise it is CEA-608 on channel 1.
                    val is708 = (length and 128) != 0
                    val tag = if (is708) length and 63 else 1
                    val mime = if (is708) "application/cea-708" else "application/cea-608"
                    val pos = reader.readUnsignedByte().toByte()
                    reader.skipBytes(1)

                    var initData: List<ByteArray>? = null
                    if (is708) {
                        // For 708 services bit 6 of the next byte selects initialization data {1}
                        // or {0}; 608 services get none.
                        val mask = pos.toInt() and 64
                        if (mask != 0) {
                            initData = Collections.singletonList(byteArrayOf(1))
                        } else {
                            initData = Collections.singletonList(byteArrayOf(0))
                        }
                    }

                    val builder = FormatBuilder()
                    builder.sampleMimeType = MimeTypeUtil.normalize(mime)
                    builder.language = lang
                    builder.accessibilityChannel = tag
                    builder.initializationData = initData

                    list.add(TrackFormat(builder))
                }
                base = list
            }
            reader.moveTo(next)
        }
        return base
    }

    fun notifyAutofillVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        // Does nothing below API 27.
        if (Build.VERSION.SDK_INT >= 27) {
            val manager = target as AutofillManager
            manager.notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    fun scaleAt(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (target as b_2).x()
        // pivot packs x as float bits in the high 32 bits and y in the low 32. Translating to the
        // pivot, scaling, then translating back scales about it: with pivot (10, 20) and scale 2
        // that point stays at (10, 20).
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 4294967295L).toInt())

        transform.translate(pivotX, pivotY)
        transform.scale(scaleX, scaleY)
        transform.translate(-pivotX, -pivotY)
    }

    fun rotateAt(pivot: Long, degrees: Float) {
        val transform = (target as b_2).x()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xFFFFFFFFL).toInt())

        // Same pivot unpacking and translate sandwich as scaleAt, so the rotation turns about the
        // pivot.
        transform.translate(pivotX, pivotY)
        transform.rotate(degrees)
        transform.translate(-pivotX, -pivotY)
    }

    fun adjustBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val base = target as b_2
        val me = base.x()
        // The high and low 32 bits of H() are read as floats and left plus right, top plus bottom,
        // are subtracted; a high float of 100 with left 10 and right 5 gives 85.
        val rawX = Float.fromBits((base.H() shr 32).toInt()) - (right + left)
        val rawY = Float.fromBits((base.H() and 4294967295L).toInt()) - (bottom + top)

        // Pack width into the high and height into the low 32 bits
        val encoded = (rawX.toRawBits().toLong() shl 32) or (rawY.toRawBits().toLong() and 4294967295L)

        val bX = Float.fromBits((encoded shr 32).toInt())
        val bY = Float.fromBits((encoded and 4294967295L).toInt())

        // Negative results, and NaN too since the test is written as not both at least zero, go to
        // DrawErrors.illegalArgument before the packed value reaches V and the origin moves by
        // left and top.
        if (!(bX >= 0.0f && bY >= 0.0f)) {
            DrawErrors.illegalArgument("Width and height must be greater than or equal to zero")
        }
        base.V(encoded)
        me.translate(left, top)
    }

    fun translate(dx: Float, dy: Float) {
        val child = (target as b_2).x()
        child.translate(dx, dy)
    }

    fun writeByteValue(value: Byte) {
        val buffer = target as Parcel
        buffer.writeByte(value)
    }

    fun writeFloatValue(value: Float) {
        val buffer = target as Parcel
        buffer.writeFloat(value)
    }

    fun writeColorChannel(channelCode: Long) {
        // The tag byte is 0, 1 or 2 for types 0, 1L shl 32 and 2L shl 32; a type matching none
        // also writes 0.
        val channelWrapper = TextUnits.typeOf(channelCode)
        this.writeByteValue(
            when {
                TextUnitTypes.equal(channelWrapper, 0L) -> 0
                TextUnitTypes.equal(channelWrapper, 4294967296L) -> 1 // 1L shl 32
                TextUnitTypes.equal(channelWrapper, 8589934592L) -> 2 // 2L shl 32
                else -> 0
            }.toByte()
        )

        val zeroMask = TextUnits.typeOf(channelCode)
        // The float follows the tag only for a non-zero type; type 0 writes the tag byte alone.
        if (!TextUnitTypes.equal(zeroMask, 0L)) {
            val floatPart = TextUnits.rawValue(channelCode)
            writeFloatValue(floatPart)
        }
    }
}
