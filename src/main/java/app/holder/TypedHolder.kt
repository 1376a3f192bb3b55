/*
 * Each TypedHolder fills one role at a time, picked by `kind`, and keeps the object that role
 * works on in `value`. Constructors pair a kind code with a value, and `createValue` builds a
 * default container when only a kind is given. Each method casts `value` to the type its role
 * needs, so callers must only call methods that match the role the holder was built for. Roles
 * include a list of path nodes, a depth-sorted node set, a queue of awaiting continuations, a JSON
 * map, an install-referrer callback, a settings-file reader and a database driver.
 */
package app.holder

import app.ads.TaggedDelegate
import app.ads.Codecs
import app.ads.SpringCurve
import app.ads.FloatVector
import app.ads.SemanticsNode
import app.adcache.AdCache
import app.adload.AdLoadListener
import app.adload.AdRequestInfo
import app.await.PendingContinuation
import app.billing.BillingStateListener
import app.channel.ChannelSource
import app.check.Checks
import app.client.ClientLogging
import app.collection.MutableVector
import app.compose.ComposeUpdater
import app.content.ContentTypeMatcher
import app.content.MimeType
import app.contentinfo.ContentInfoSource
import app.coroutine3.AwaitRequest
import app.decor.Decoration
import app.encoding.EncoderConfig
import app.encoding.JsonEncoderContext
import app.errors.Errors
import app.files.FileStore
import app.installation.InstallationHelper
import app.json.JsonNode
import app.json.JsonTree
import app.json.JsonValue
import app.layout.LayoutNode
import app.layout.NodeTreeSet
import app.layout.SemanticsConfiguration
import app.logging.AppLogger
import app.logging.LogFactory
import app.media.AudioSettings
import app.media.CapturePolicyApi
import app.media.MediaIds
import app.media.SpatializationApi
import app.menu.MenuCallback
import app.menu.MenuModel
import app.path.CloseNode
import app.path.CubicNode
import app.path.CurveNode
import app.path.HorizontalLineNode
import app.path.LineNode
import app.path.MoveNode
import app.path.SmoothQuadNode
import app.path.VerticalLineNode
import app.platform.PlatformInfo
import app.provider.InstanceProvider
import app.query.DatabaseOpenHelper
import app.referrer.ReferrerClient
import app.reporting.transport.ReportTask
import app.fensatix.FensaTixTracker
import app.result.Unit
import app.rewarded.LoadedAd
import app.rewarded.RewardedAdHolder
import app.service.ServiceClient
import app.service.ServiceClientHolder
import app.session.SessionListener
import app.session.TagHolder
import app.sqlite.SQLiteConnection
import app.sqlite.SQLiteDriver
import app.sqlitecompat.SupportConnection
import app.support.ClassContextManager
import app.support.PainterResources
import app.support.Reporter
import app.task.TaskChunk
import app.text.Preconditions2
import app.textview.TextViewHelper
import app.toolbar.ToolbarMenuBar
import app.tracking.ReferrerListener
import app.widget.Activatable

import android.content.ClipData
import android.content.Context
import android.content.res.Configuration
import android.media.AudioAttributes
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

/**
 * Only `toString` reads `kind`. Every other member casts `value` straight away, so calling a
 * method that belongs to another role fails with a ClassCastException at the cast, not with a
 * clearer error.
 */
class TypedHolder private constructor(@JvmField val kind: Int, @JvmField val value: Any?) :
    Any(),
    SemanticsNode,
    ChannelSource,
    ContentInfoSource,
    AdViewParentApi,
    InstallReferrerStateListener,
    ContentTypeMatcher,
    TaskChunk,
    Activatable,
    org.chromium.net.c_2,
    AdLoadListener,
    MenuCallback,
    OnUserEarnedRewardListener,
    SQLiteDriver {
    /**
     * `value` must be the node list, for example the kind-25 ArrayList that createValue makes with
     * capacity 32. Nodes keep the order they were added in, so the add calls must follow the
     * drawing order of the path.
     */
    fun addCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        @Suppress("UNCHECKED_CAST")
        (value as ArrayList<Any>).add(CurveNode(x1, y1, x2, y2))
    }

    fun setSemanticsOwner(s: SessionListener) {
    }

    /**
     * Checks.fail is called before the removal whenever the node is not attached. Otherwise the
     * node is removed from the held NodeTreeSet, and the result is true only if the set held it.
     */
    fun removeNode(l0: LayoutNode): Boolean {
        if (!l0.isAttached()) {
            Checks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeTreeSet).remove(l0)
    }

    fun isEnabledFor(level: String): Boolean {
        return false
    }

    /**
     * Only the first `size` slots are read, because the backing `content` array may be larger;
     * kind 13 starts with 16 slots and size 0. Each continuation is resumed with Unit in index
     * order, and the vector is cleared only after all of them have been resumed.
     */
    fun resumeAll() {
        val b = value as MutableVector<*>
        for (i in 0 until b.size) {
            val request = b.content[i] as AwaitRequest
            request.continuation.resumeWith(Unit.INSTANCE)
        }
        b.clear()
    }

    fun addHorizontalLine(x: Float) {
        @Suppress("UNCHECKED_CAST")
        (value as ArrayList<Any>).add(HorizontalLineNode(x))
    }

    /**
     * Always reports active, no matter what `value` holds.
     */
    override fun isActive(): Boolean {
        return true
    }

    fun onDetach(s: SessionListener) {
    }

    override fun getSource2(): Int {
        return (value as ContentInfo).source
    }

    override fun matchesContentType(contentType: MimeType): Boolean {
        return contentType.matches(value as MimeType)
    }

    /**
     * A statSize of -1 means the descriptor is not a regular file. It is closed before throwing so
     * it does not stay open. In the other case, AutoCloseInputStream takes ownership, so closing
     * the returned channel's stream also closes the descriptor.
     */
    override fun openChannel(): FileChannel {
        val b = value as ParcelFileDescriptor
        if (b.statSize == -1L) {
            b.close()
            throw IllegalArgumentException("Not a file: $b")
        } else {
            return ParcelFileDescriptor.AutoCloseInputStream(b).channel
        }
    }

    override fun getContentInfo(): ContentInfo {
        return value as ContentInfo
    }

    fun getSchemaVersion(): Int {
        return 1
    }

    override fun getClip2(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * Dispatch goes in this order: the toolbar's `G` handler first, then, if that does not consume
     * the item, the `I` listener's owning ToolbarMenuBar callback with feature id 0. It returns
     * false when the ActionMenuView has no `A` listener or when neither handler consumes the item.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (value as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as TaggedDelegate).target as Toolbar
            val z: Boolean
            z = if (toolbar.G.onMenuItemSelected(item)) {
                true
            } else {
                val menuListener = toolbar.I
                if (menuListener != null) {
                    ((((menuListener as BillingStateListener).owner) as ToolbarMenuBar).callback.onMenuItemSelected(
                        0,
                        item
                    ))
                } else {
                    false
                }
            }
            if (z) {
                return true
            }
        }
        return false
    }

    fun getDecoration(): Decoration? {
        return null
    }

    /**
     * Forwards the configuration change to the held AdView through its static accessor instead of
     * through this holder.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        AdView.`access$001`(value as AdView, newConfig)
    }

    fun getUuid(): UUID {
        return MediaIds.defaultUuid
    }

    /**
     * The `value` parameter shadows the property, so `this.value` is the EncoderConfig. The
     * encoder is closed and then flushed before the writer is read. An IOException is swallowed,
     * so the result can be partial or empty.
     */
    fun toJsonString(value: Any?): String {
        val writer = StringWriter()
        try {
            val b = this.value as EncoderConfig
            val encoder = JsonEncoderContext(writer, b.objectEncoders, b.valueEncoders, b.fallbackEncoder, b.ignoreNullValues)
            encoder.add(value)
            encoder.close()
            encoder.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * Does nothing when the ActionMenuView has no `v` callback.
     */
    override fun onMenuChanged(menu: MenuModel) {
        val callback = (value as ActionMenuView).v
        if (callback != null) {
            callback.onMenuChanged(menu)
        }
    }

    /**
     * Each call wraps the provider's current client in a new ServiceClientHolder.
     */
    override fun get(): Any {
        val client = (value as InstanceProvider).get() as ServiceClient
        return ServiceClientHolder(client)
    }

    /**
     * Reads from the SpringCurve array that buildArray made. An index outside 0 until paths.size()
     * throws ArrayIndexOutOfBoundsException.
     */
    override fun get(index: Int): Codecs {
        @Suppress("UNCHECKED_CAST")
        return (value as Array<SpringCurve>)[index]
    }

    /**
     * Code 0 fetches the referrer. Code 2 only sets is_referrer_updated. Any other nonzero code
     * stores nothing. In both the code-0 and the other-code cases, the connection is ended
     * afterwards and errors from ending it are ignored. A RemoteException during the fetch returns
     * before endConnection is called. Any other Throwable goes to reportCrash, and a shielded
     * instance returns before doing any work.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val b = value as ReferrerClient
        if (FensaTixTracker.isShielded(this)) {
            return
        }
        try {
            if (responseCode != 0) {
                if (responseCode == 2) {
                    val context = com.facebook.u_2.a()
                    context.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    ).edit().putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                val response = try {
                    b.getInstallReferrer()
                } catch (e: RemoteException) {
                    return
                }
                // The referrer is saved only when it starts with "fb" or "facebook". For example,
                // "utm_source=x" is not saved, yet the updated flag is still set to true below.
                val referrerString = response.a.getString("install_referrer")
                if (referrerString != null && (Preconditions2.startsWith(referrerString, "fb", false) || Preconditions2.startsWith(
                        referrerString,
                        "facebook",
                        false
                    ))
                ) {
                    com.facebook.appevents.l_2.c
                    val context = com.facebook.u_2.a()
                    context.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    ).edit().putString("install_referrer", referrerString).apply()
                }
                val context2 = com.facebook.u_2.a()
                context2.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                ).edit().putBoolean("is_referrer_updated", true).apply()
            }
            try {
                b.endConnection()
            } catch (e2: Exception) {
            }
        } catch (th: Throwable) {
            FensaTixTracker.reportCrash(this, th)
        }
    }

    override fun getFlags2(): Int {
        return (value as ContentInfo).flags
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Uses the same unattached-node check as removeNode, then adds the node to the
     * comparator-ordered set.
     */
    fun addNode(l0: LayoutNode) {
        if (!l0.isAttached()) {
            Checks.fail("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeTreeSet).add(l0)
    }

    fun entries(): JsonTree {
        @Suppress("UNCHECKED_CAST")
        return JsonTree(value as LinkedHashMap<String, JsonNode>)
    }

    /**
     * Returns the earlier mapping for `key` cast to JsonNode, or null when the key is new.
     */
    fun put(key: String, element: JsonValue): JsonNode? {
        @Suppress("UNCHECKED_CAST")
        return (value as LinkedHashMap<String, Any?>).put(key, element) as JsonNode?
    }

    /**
     * The continuations are copied into an array before any are cancelled. The check at the end
     * expects each cancellation to remove its request from the vector, so iterating the vector
     * directly while it shrinks would skip entries. If any request is still present afterwards,
     * Errors.raise is called.
     */
    fun cancelAll(cause: CancellationException) {
        val b = value as MutableVector<*>
        val size = b.size

        @Suppress("UNCHECKED_CAST")
        val cancellables = arrayOfNulls<PendingContinuation>(size) as Array<PendingContinuation>
        for (i in 0 until size) {
            val request = b.content[i] as AwaitRequest
            cancellables[i] = request.continuation
        }
        for (continuation in cancellables) {
            continuation.cancel(cause)
        }
        if (b.size != 0) {
            Errors.raise("uncancelled requests present")
        }
    }

    /**
     * CloseNode.instance is one shared object, so a path with several close commands holds the
     * same node more than once.
     */
    fun addClosePath() {
        @Suppress("UNCHECKED_CAST")
        (value as ArrayList<Any>).add(CloseNode.instance)
    }

    fun addCubicTo(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float,
    ) {
        @Suppress("UNCHECKED_CAST")
        (value as ArrayList<Any>).add(CubicNode(x1, y1, x2, y2, x3, y3))
    }

    fun addVerticalLine(y: Float) {
        @Suppress("UNCHECKED_CAST")
        (value as ArrayList<Any>).add(VerticalLineNode(y))
    }

    fun addMoveTo(x: Float, y: Float) {
        @Suppress("UNCHECKED_CAST")
        (value as ArrayList<Any>).add(MoveNode(x, y))
    }

    fun addLineTo(x: Float, y: Float) {
        @Suppress("UNCHECKED_CAST")
        (value as ArrayList<Any>).add(LineNode(x, y))
    }

    fun addSmoothQuadTo(x: Float, y: Float) {
        @Suppress("UNCHECKED_CAST")
        (value as ArrayList<Any>).add(SmoothQuadNode(x, y))
    }

    /**
     * Kind 9: holds the referrer client that onInstallReferrerSetupFinished fetches from and
     * disconnects.
     */
    constructor(
        b: ReferrerClient,
        intent: ReferrerListener,
    ) : this(9, b)

    constructor(loader: ClassLoader) : this(6, loader)

    constructor(openHelper: DatabaseOpenHelper) : this(29, openHelper)

    /**
     * The arguments come in the reverse order of the primary constructor: value first, then kind.
     */
    constructor(b: Any?, i: Int) : this(i, b)

    /**
     * The value comes from createValue, so only the kinds listed there get a specific container.
     */
    constructor(i: Int) : this(i, createValue(i))

    /**
     * Kind 11 keeps only the UUID as `value`.
     */
    constructor(b: UUID, version: Int, data: ByteArray) : this(11, b)

    fun getTagHolder(): TagHolder {
        return value as TagHolder
    }

    /**
     * `value` is a three-part task. The `first` LoadedAd is stored in the AdCache map under the
     * `second` request's key, replacing any ad already cached for that key.
     */
    override fun onAdLoaded() {
        val b = value as ReportTask
        @Suppress("UNCHECKED_CAST")
        val map = (b.third as AdCache).ads as ConcurrentHashMap<Any, LoadedAd>
        val first = b.first as LoadedAd
        map[(b.second as AdRequestInfo).key] = first
    }

    fun logInfo(message: String) {
        (value as AppLogger).info(message)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        (value as RewardedAdHolder).listener.onUserEarnedReward()
    }

    /**
     * `value` is the kind-12 settings File. A missing file returns null without an error log. A
     * read or JSON parse failure is logged and also returns null. The finally block runs on every
     * path, including the early return.
     */
    fun readCachedSettings(): JSONObject? {
        var fis: FileInputStream? = null
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            val settingsFile = value as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            fis = FileInputStream(settingsFile)
            val settingsJsonString = InstallationHelper.streamToString(fis)
            return JSONObject(settingsJsonString)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            InstallationHelper.closeOrLog(fis, "Error while closing settings cache file.")
        }
    }

    /**
     * A null databaseName means the helper is in-memory, and then only ":memory:" is accepted.
     * Otherwise the names must match exactly or share the same part after the last '/'. For
     * example, "app.db" matches "/data/db/app.db", because both reduce to "app.db". A mismatch
     * throws IllegalArgumentException from require before any database is opened.
     */
    override fun open(
        fileName: String,
    ): SQLiteConnection {
        val b = value as DatabaseOpenHelper
        val databaseName = b.databaseName
        if (databaseName == null) {
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
            }
        } else {
            require(databaseName == fileName || Preconditions2.substringAfterLast(
                '/',
                databaseName,
                databaseName
            ) == Preconditions2.substringAfterLast('/', fileName, fileName)) {
                "This driver is configured to open a database named '${b.databaseName}' but '$fileName' was requested."
            }
        }
        return SupportConnection(b.writableDatabase)
    }

    /**
     * Kind 10 shows the node set and kind 4 wraps the ContentInfo. All other kinds fall back to
     * Any's identity string.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> (value as NodeTreeSet).toString()
            4 -> "ContentInfoCompat{" + value + "}"
            else -> super.toString()
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: TypedHolder? = null

        /**
         * Example: kind 13 gives a MutableVector with 16 null slots and size 0, which resumeAll
         * and cancelAll use. Any kind not listed here, such as 6 or 9, gets an empty HashSet when
         * it is built through the kind-only constructor.
         */
        private fun createValue(kind: Int): Any? {
            return when (kind) {
                10 -> NodeTreeSet(SemanticsConfiguration.comparator)
                16 -> createLogger()
                13 -> MutableVector(arrayOfNulls<AwaitRequest>(16), 0)
                17 -> ComposeUpdater.stateOf(false)
                15 -> CopyOnWriteArrayList<Any>()
                18 -> LinkedHashMap<Any, Any>()
                25 -> ArrayList<Any>(32)
                else -> HashSet<Any>()
            }
        }

        /**
         * Gets the logger for ClientLogging. When name-mismatch detection is on, it finds the
         * calling class from the stack and reports when that class is not assignable from
         * ClientLogging.
         */
        private fun createLogger(): AppLogger {
            LogFactory.initializationState
            val clazz = ClientLogging::class.java
            val logger = LogFactory.getLogger(clazz.name)
            if (LogFactory.detectNameMismatch) {
                var manager: ClassContextManager? = PainterResources.securityManager
                var callingClass: Class<*>? = null
                // The ClassContextManager is created at most once. If creation fails with
                // SecurityException, the created flag is still set, so later calls do not try
                // again and skip the stack check.
                if (manager == null) {
                    if (PainterResources.securityManagerCreated) {
                        manager = null
                    } else {
                        manager = null
                        try {
                            manager = ClassContextManager()
                        } catch (e: SecurityException) {
                        }
                        PainterResources.securityManager = manager
                        PainterResources.securityManagerCreated = true
                    }
                }
                if (manager != null) {
                    // The caller sits two frames above the helper class in the stack
                    val classContext = manager.classContext
                    val helperName = PainterResources::class.java.name
                    var index = 0
                    while (index < classContext.size && helperName != classContext[index].name) {
                        index++
                    }
                    // The caller sits two frames above the helper class, so the helper must be
                    // found with at least two more frames after it. Otherwise this throws
                    // IllegalStateException.
                    if (index >= classContext.size || index + 2 >= classContext.size) {
                        throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                    }
                    callingClass = classContext[index + 2]
                }
                if (callingClass != null && !callingClass.isAssignableFrom(clazz)) {
                    Reporter.report("Detected logger name mismatch. Given name: \"${logger.name}\"; computed name: \"${callingClass.name}\".")
                    Reporter.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                }
            }
            return logger!!
        }

        /**
         * Builds one SpringCurve per path, and all of them share pathLength and errorRange. An
         * empty FloatVector gives an empty array.
         */
        private fun buildArray(paths: FloatVector, pathLength: Float, errorRange: Float): Array<SpringCurve?> {
            val size = paths.size()
            val result = arrayOfNulls<SpringCurve>(size)
            for (i in 0 until size) {
                result[i] = SpringCurve(pathLength, errorRange, paths.get(i))
            }
            return result
        }

        private fun buildAudioAttributes(): AudioAttributes {
            val builder = AudioAttributes.Builder()
                .setContentType(0)
                .setFlags(0)
                .setUsage(1)
            // Each optional setter is applied only on SDK levels where it is available. On older
            // levels the builder keeps its defaults for those settings.
            if (PlatformInfo.sdkInt >= 29) {
                CapturePolicyApi.setAllowedCapturePolicy(builder, 1)
            }
            if (PlatformInfo.sdkInt >= 32) {
                SpatializationApi.setSpatializationBehavior(builder, 0)
            }
            return builder.build()
        }
    }

    /**
     * Kind 4: the getters for source, flags and clip all read from this ContentInfo.
     */
    constructor(
        info: ContentInfo,
    ) : this(4, info)

    /**
     * Kind 22: each holder gets its own AudioAttributes, built when the holder is constructed.
     */
    constructor(attrs: AudioSettings) : this(22, buildAudioAttributes())

    /**
     * Kind 12: the settings file path is fixed inside the store's directory. The file does not
     * need to exist yet, because readCachedSettings handles the missing case.
     */
    constructor(store: FileStore) : this(12, File(store.directory as File, "com.crashlytics.settings.json"))

    constructor(paths: FloatVector, pathLength: Float, errorRange: Float) : this(
        1,
        buildArray(paths, pathLength, errorRange)
    )

    /**
     * Kind 5 wraps the TextView in a new TextViewHelper.
     */
    constructor(view: TextView) : this(5, TextViewHelper(view))
}
