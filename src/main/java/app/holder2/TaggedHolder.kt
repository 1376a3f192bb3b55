/*
 * Holds two untyped slots, `primary` and `secondary`, whose meaning depends on an integer `kind`
 * that each constructor sets. One class serves many roles: HTTP request execution, database
 * opening under thread and process file locks, lazy caches of serializers and backend factories,
 * subcomposition slot handling, window-inset dispatch, action-mode callbacks, rule lists and
 * constraint XML parsing. Each method casts the slots to the types its role expects. So a method
 * must only be called on an instance built by the matching constructor, or the casts fail with
 * `ClassCastException`.
 */
package app.holder2

import actionmode.ActionMode
import actionmode.ActionModeCallback
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.XmlResourceParser
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.util.Xml
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.work.impl.WorkDatabase_Impl
import arrays.IndexedMap
import atomics.AtomicCounter
import autofill.AutofillCompat
import cancellation.CancellationErrors
import capture.ContentCaptureCompat
import app.ui.shared.AppUtil
import app.ui.shared.KClassRef
import clients.Client
import collections.CompactSet
import collections.MutableOrderedScatterSet
import collections.ObjectIntCounter
import collections.OrderedScatterSet
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import constraint.ConstraintEntry
import constraint.ConstraintGroup
import constraint.CustomAttributeParser
import database.BoundQuery
import database.ContextSource
import database.DatabaseConfig
import delegate.ActionModeListener
import delegate.ActivityDelegate
import delegate.FadeOutListener
import delivery.DeliveryEvent
import app.dispatch.TaskDispatcher
import emoji.EmojiEditableFactory
import emoji.EmojiTextWatcher
import extensions.ConstructorSupplier
import extractors.Extractor
import failures.LockFailureHandler
import helpers.ToastHelper
import host.NodeOwner
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import jobs.CompletableJob
import jobs.CoroutineBuilders
import lazylayout.ItemContentFactory
import locking.ProcessFileLock
import org.xmlpull.v1.XmlPullParserException
import pausing.ShouldPause
import persistence.CallSaver
import requests.RequestBuilder
import rules.BaseRule
import rules.Rule
import runtime.CancellationHandle
import savedbody.SavedResponses
import serialcache.CacheEntry
import serialcache.ClassValueCache
import serialcache.EntryFactory
import serialcache.SoftSlot
import serialization.TypeSerializer
import sqlite.Connection
import sqlite.Driver
import subcompose.NodeState
import subcompose.PrecomposedHandle
import subcompose.PrecomposedSlot
import subcompose.SlotIdSet
import subcompose.SlotReusePolicy
import subcompose.SubcompositionState
import tasks.TaskHolder
import tree.TreeNode
import viewcompat.Insets
import viewcompat.InsetsListener
import viewcompat.InsetsRequester
import viewcompat.ViewCompatUtils

/**
 * Each interface method reads `primary` and `secondary` as the role it serves, so calling it on an
 * instance of another kind fails at the first cast. `cancel` and `toString` are the only methods
 * that branch on `kind`.
 */
class TaggedHolder : InsetsListener, PrecomposedHandle, OnCompleteListener<Any>, com.facebook.internal.k0_2, Driver,
    ActionModeCallback, SlotReusePolicy, CancellationHandle {

    /**
     * Fixed at construction and never changed. Only `cancel` (4 versus others), `getOrCreate` (19
     * versus others) and `toString` (0 versus others) read it.
     */
    @JvmField
    val kind: Int
    /**
     * Main slot. Its type depends on `kind`, for example a `RequestBuilder`, `Context`,
     * `SubcompositionState` or lock file path.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot. Several roles fill it lazily or clear it to mark state: a cached service, a
     * file channel, a backend map or a pending slot id.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * General form that stores both slots as given, with no checks tying them to `kind`.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves both slots null; `flag` is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Sets only `primary`; `secondary` stays null until a method fills it.
     */
    constructor(primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
    }

    constructor(database: WorkDatabase_Impl) { // Tag 29
        this.kind = 29
        this.primary = database
        // The adapter is built over the same database held in `primary`.
        this.secondary = EntityAdapter(database, 0)
    }

    /**
     * `fetchResponse`, `fetchSavedResponse` and `execute` copy this builder each time and run it
     * on this client, so the stored builder itself is never changed by a call.
     */
    constructor(builder: RequestBuilder, client: Client) { // Tag 0
        this.kind = 0
        this.primary = builder
        this.secondary = client
    }

    constructor(filename: String) { // Tag 17
        this.kind = 17
        // For example "app.db" becomes "app.db.lck". `secondary` stays null until `lockFile`
        // stores an open channel.
        this.primary = filename + ".lck"
    }

    /**
     * Used as a one-shot cancel handle: `cancel` runs the dispatcher at most once.
     */
    constructor(action: TaskDispatcher) {
        this.kind = 28
        this.primary = action
        // cancel moves this counter from 0 to 1 once.
        this.secondary = AtomicCounter(0)
    }

    /**
     * Kind 20 gets a concurrent map and any other kind gets a `ClassValueCache`. `getOrCreate`
     * chooses its path by testing for kind 19, so the two must agree.
     */
    constructor(compute: (KClassRef) -> TypeSerializer?, kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                this.primary = compute
                this.secondary = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                this.primary = compute
                this.secondary = ClassValueCache()
            }
        }
    }

    /**
     * Kinds not listed below leave both slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            27 -> {
                this.primary = LinkedHashMap<Any, Any>()
                this.secondary = LinkedHashMap<Any, Any>()
            }
            // `clear2` clears only `primary`; `secondary` keeps its entries.
            2 -> {
                this.primary = SparseIntArray()
                this.secondary = SparseIntArray()
            }
            14 -> {
                this.primary = IndexedMap(0)
                this.secondary = IndexedMap(0)
            }
            // `addRule` uses this pair: the set keeps rule order, and the map finds the current
            // rule for a key.
            11 -> {
                this.primary = CompactSet<Any?>(0)
                this.secondary = HashMap<Any, Any>()
            }
            else -> {
                this.primary = null
                this.secondary = null
            }
        }
    }

    /**
     * `secondary` holds the config read by `open`, and `primary` is the wrapped driver asked by
     * `supportsPooling`.
     */
    constructor(config: DatabaseConfig, actual: Driver) {
        this.kind = 15
        this.secondary = config
        this.primary = actual
    }

    /**
     * `secondary` starts null so `getBackendFactory` builds its backend map on first use.
     */
    constructor(context: Context) { // Tag 25
        kind = 25
        secondary = null
        primary = context
    }

    /**
     * The counter is reused by `retainSlots`, which clears it on every call.
     */
    constructor(factory: ItemContentFactory) {
        this.kind = 26
        this.primary = factory
        this.secondary = ObjectIntCounter()
    }

    /**
     * The watcher is added to the field before the editable factory is set, so both are in place
     * once the constructor returns.
     */
    constructor(editText: EditText) {
        kind = 5
        primary = editText
        val watcher = EmojiTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation. The outer test avoids the lock once the shared factory exists.
        // The inner test stops two threads that both passed the outer test from creating two
        // factories.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // Passing `false` looks the class up without running its static
                        // initializers. A failed lookup leaves `watcherClass` unset but still
                        // installs the factory.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader,
                        )
                    } catch (e: Throwable) {
                        // The watcher class is optional
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // Every `EditText` wrapped this way shares the same factory instance.
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    constructor(layout: androidx.viewpager.widget.l_2) {
        this.kind = 3
        // Scratch rectangle reused by every `onApplyWindowInsets` call to collect the smallest
        // child insets.
        this.primary = Rect()
        this.secondary = layout
    }

    /**
     * Only the request and `cause` are kept; `code` and `error` are not stored.
     */
    constructor(request: RequestBuilder, code: Int, cause: Response?, error: Throwable?) { // Tag 12
        this.kind = 12
        this.primary = request
        this.secondary = cause
    }

    constructor(handle: ConstructorSupplier) {
        this.kind = 21
        this.primary = handle
        // Starts false. `newExtractorInstance` sets it once the extension class is found missing,
        // and after that stops trying.
        this.secondary = AtomicBoolean(false)
    }

    constructor(menu: ActivityDelegate, callback: ActionModeCallback) { // Tag 24
        this.kind = 24
        // `callback` receives the forwarded action-mode calls; `menu` is the delegate whose views
        // and state `onDestroyActionMode` updates.
        this.primary = callback
        this.secondary = menu
    }

    /**
     * Looked up from the view's context on the first call and cached in `secondary`, so later
     * calls skip the system-service lookup.
     */
    fun getInputMethodManager(): InputMethodManager {
        var manager = secondary as InputMethodManager?
        if (manager == null) {
            val view = primary as View
            val service = view.getContext().getSystemService("input_method")
            manager = service as InputMethodManager
            secondary = manager
        }
        return manager
    }

    /**
     * Only the first call while `secondary` is set clears it and asks the owner for an update.
     * Later calls find it null and do nothing.
     */
    fun dispose() {
        val toDispose = secondary
        val target = primary
        if (toDispose != null) {
            secondary = null
            (target as NodeOwner).requestUpdate(true)
        }
    }

    fun reset() {
    }

    fun postResult(result: DeliveryEvent) {
        // With no handler the result is dropped, not delivered on the caller's thread.
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(com.vungle.ads.internal.load.a_2(16, this, result))
        }
    }

    /**
     * Returns true at once when the slot has no node, no paused composition, or one that is
     * already complete. Otherwise it returns whatever the paused composition's own `resume`
     * reports.
     */
    override fun resume(shouldPause: ShouldPause): Boolean {
        val nodeState = getNodeState()
        var readObserver: ((Any) -> Unit)? = null
        val pausedComposition = nodeState?.pausedComposition
        if (pausedComposition != null && !pausedComposition.isComplete()) {
            val state = primary as SubcompositionState
            val snapshot = com.facebook.appevents.n.A()
            if (snapshot != null) {
                readObserver = snapshot.readObserver
            }
            // The read observer taken from the current value and the returned `previous` are
            // passed back in the `finally`, so they are restored even when `resume` throws.
            val previous = com.facebook.appevents.n.G(snapshot)
            val completed: Boolean
            try {
                val root = state.root
                // The root is flagged as resuming only for the length of the `resume` call.
                root.resuming = true
                completed = pausedComposition.resume(shouldPause)
                root.resuming = false
            } finally {
                com.facebook.appevents.n.L(snapshot, previous, readObserver)
            }
            return completed
        }
        return true
    }

    /**
     * Any paused work for this slot is applied before the slot is looked up, so the returned slot
     * reflects the finished composition.
     */
    override fun apply(): PrecomposedSlot {
        val state = primary as SubcompositionState
        val nodeState = getNodeState()
        if (nodeState != null) {
            state.applyPaused(nodeState, false)
        }
        return state.slotFor(secondary)
    }

    /**
     * A slot with no node or no paused composition has nothing left to do, so it counts as
     * complete.
     */
    override fun isComplete(): Boolean {
        val nodeState = getNodeState()
        if (nodeState != null) {
            val pausedComposition = nodeState.pausedComposition
            if (pausedComposition != null) {
                return pausedComposition.isComplete()
            }
        }
        return true
    }

    /**
     * Trims the reusable slot set in its own insertion order so that, per content type, only the
     * first slots met are kept.
     */
    override fun retainSlots(slotIds: SlotIdSet) {
        val counts = secondary as ObjectIntCounter
        // Counts must start from zero on each call because the counter object is reused across
        // calls.
        counts.clear()
        val set: OrderedScatterSet = slotIds.set as MutableOrderedScatterSet
        val elements = set.elements
        val links = set.links
        var index = set.head
        // Walk the ordered set through its links; Int.MAX_VALUE ends the chain
        while (index != Int.MAX_VALUE) {
            // Each link packs the next index into the bits above bit 31, masked to 31 bits. The
            // loop reads it before a possible `remove` changes the set.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (primary as ItemContentFactory).getContentType(slotId)
            val keyIndex = counts.findKeyIndex(contentType)
            var count = if (keyIndex >= 0) counts.values[keyIndex] else 0
            // Keep at most seven reusable slots per content type
            if (count == 7) {
                // For example, with nine slots of one content type in order, the first seven raise
                // the count to 7 and the last two are removed.
                slotIds.remove(slotId)
            } else {
                count++
                counts.putValue(count, contentType)
            }
            index = next
        }
    }

    override fun cancel() {
        when (kind) {
            // Kind 4 disposes the subcomposition slot, but only while the slot still has a paused
            // composition.
            4 -> {
                val nodeState = getNodeState()
                if (nodeState?.pausedComposition != null) {
                    SubcompositionState.disposeSlot(primary as SubcompositionState, secondary)
                }
            }
            else -> {
                // compareAndSet(0, 1) succeeds only on the first call, when the counter still
                // holds 0. The dispatcher runs only then, and later calls do nothing.
                if ((secondary as AtomicCounter).compareAndSet(0, 1)) {
                    (primary as TaskDispatcher).invoke()
                }
            }
        }
    }

    override fun d(bundle: Bundle?, error: com.facebook.o?) {
        val handler = primary as com.facebook.login.b0_2
        val request = secondary as com.facebook.login.q_2
        handler.s(request, bundle, error)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return (primary as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * Children see the full insets, and the result keeps, per side, the smallest value any child
     * left. If the incoming insets are already consumed they are returned untouched.
     */
    override fun onApplyWindowInsets(view: View, insets: Insets): Insets {
        val layout = secondary as androidx.viewpager.widget.l_2
        val applied = ViewCompatUtils.onApplyInsets(view, insets)
        // Consumed insets would give children nothing to take, so the min pass is skipped.
        if (applied.impl.isConsumed()) {
            return applied
        }
        // The rectangle starts at the full applied insets, so with no children the result equals
        // `applied`.
        val rect = primary as Rect
        rect.left = applied.insetLeft()
        rect.top = applied.insetTop()
        rect.right = applied.insetRight()
        rect.bottom = applied.insetBottom()
        val childCount = layout.childCount
        // Keep the smallest insets left over by any child
        for (i in 0 until childCount) {
            val childInsets = ViewCompatUtils.dispatchInsets(layout.getChildAt(i), applied)
            rect.left = Math.min(childInsets.insetLeft(), rect.left)
            rect.top = Math.min(childInsets.insetTop(), rect.top)
            rect.right = Math.min(childInsets.insetRight(), rect.right)
            rect.bottom = Math.min(childInsets.insetBottom(), rect.bottom)
        }
        // For example, top 24 applied where one child leaves 0 and another leaves 24 gives a
        // returned top of 0.
        return applied.withInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Insets are requested again on the sub-decor before the wrapped callback prepares the menu.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        val group = (secondary as ActivityDelegate).subDecor
        InsetsRequester.requestApplyInsets(group)
        return (primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * Two slots can share a reused composition only when the factory reports equal content types
     * for both.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = primary as ItemContentFactory
        return factory.getContentType(slotId) == factory.getContentType(reusableSlotId)
    }

    override fun supportsPooling(): Boolean {
        return (primary as Driver).supportsPooling()
    }

    /**
     * Completes the response's job, discards the body unless the response was saved, then waits
     * for the job to finish. So callers only return after the response's work has ended.
     */
    suspend fun cleanup(response: Response) {
        val job = CoroutineBuilders.jobOf(response.coroutineContext) as CompletableJob
        job.complete()
        // A saved response keeps its body, because `fetchSavedResponse` hands it back to the
        // caller.
        if (!SavedResponses.isSaved(response)) {
            try {
                io.ktor.utils.io.r0_2.b(response.content)
            } catch (e: Throwable) {
                // Failures while discarding the body are ignored
            }
        }
        // Joining after `complete` waits for child work of the job, not only the job itself.
        job.join()
    }

    /**
     * The wrapped callback is told first, then the delegate's popup, fade animation, listener and
     * state are torn down in that order.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        (primary as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = secondary as ActivityDelegate
        // A pending popup show is removed so it cannot appear after the mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup)
        }
        // Any fade already running is cancelled before a new fade to transparent replaces it in
        // `fadeAnimation`.
        if (delegate.actionModeView != null) {
            val running = delegate.fadeAnimation
            if (running != null) {
                running.cancel()
            }
            val animator = ViewCompatUtils.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnimation = animator
            animator.setListener(FadeOutListener(this, 2))
        }
        (delegate.callbacks as ActionModeListener).onSupportActionModeFinished(delegate.actionMode)
        // The listener receives the ending mode before the field is cleared.
        delegate.actionMode = null
        val group = delegate.subDecor
        InsetsRequester.requestApplyInsets(group)
        delegate.onActionModeFinished()
    }

    /**
     * The body is streamed, not saved, because `fetchResponse` marks the request to skip saving.
     * `cleanup` runs whether `block` returns or throws.
     */
    suspend fun execute(block: suspend (Response) -> Any?): Any? {
        try {
            val response = fetchResponse()
            try {
                return block(response)
            } finally {
                cleanup(response)
            }
        } catch (e: CancellationException) {
            // A cancellation is rethrown as whatever `CancellationErrors.unwrap` gives back, not
            // as the original exception.
            throw CancellationErrors.unwrap(e)
        }
    }

    /**
     * Returns a saved copy of the response, so its body can be read after the call's own response
     * has been cleaned up.
     */
    suspend fun fetchSavedResponse(): Response {
        try {
            val builder = RequestBuilder()
            builder.takeFrom(primary as RequestBuilder)
            val client = secondary as Client
            val call = client.execute(builder)
            val saved = CallSaver.save(call)
            val response = saved.response
            // The original response is cleaned up, not the saved one the caller gets.
            cleanup(call.response)
            return response
        } catch (e: CancellationException) {
            throw CancellationErrors.unwrap(e)
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return (primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * Removes the finished task's source from the holder's pending set under the holder's lock, so
     * concurrent completions and any other code on that lock do not race on the set.
     */
    override fun onComplete(task: Task<Any>) {
        val holder = primary as TaskHolder
        val source = secondary as TaskCompletionSource<*>
        synchronized(holder.lock) {
            holder.pending.remove(source)
        }
    }

    /**
     * Serializes connection opening for one file path: first across threads in this process, then,
     * when enabled, across processes through a lock file. Both are released once the connection
     * exists.
     */
    override fun open(fileName: String): Connection {
        var filePath = fileName
        val config = secondary as DatabaseConfig
        // ":memory:" is kept as is; any other name is resolved against the context's database
        // directory.
        if (filePath != ":memory:") {
            filePath = (config.contextSource as ContextSource).context.getDatabasePath(filePath).getAbsolutePath()
        }
        // The process lock is enabled only when neither disable flag is set and the database is on
        // disk.
        val databaseLock = ProcessFileLock(
            filePath,
            !config.disableFileLock && !config.disableProcessLock && filePath != ":memory:",
        )
        // This dispatcher creates the actual connection; it runs only after both locks are taken.
        val onLocked = TaskDispatcher(config, this, filePath, 4)
        val onLockError: (Throwable) -> Nothing = LockFailureHandler(filePath, 3)
        val threadLock = databaseLock.threadLock
        // The thread lock is taken first, so threads of this process queue here instead of
        // competing for the file lock.
        threadLock.lock()
        val processLock = databaseLock.processLock
        try {
            try {
                processLock?.lockFile()
            } catch (e: Throwable) {
                // The handler's type returns `Nothing`, so this path always ends by throwing and
                // never reaches the open.
                onLockError(e)
            }
            // The file lock is only held while the connection is being opened
            val connection = try {
                onLocked.invoke()
            } finally {
                // Closing the channel releases the file lock held through it, and clearing the
                // channel slot lets the next `lockFile` call open the file again.
                if (processLock != null) {
                    val channel = processLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            processLock.secondary = null
                        }
                    }
                }
            }
            return connection as Connection
        } finally {
            // Released last, after the file lock, on both the success and the failure path.
            threadLock.unlock()
        }
    }

    suspend fun fetchResponse(): Response {
        try {
            val builder = RequestBuilder()
            builder.takeFrom(primary as RequestBuilder)
            // This attribute marks the request so its body is not saved, which leaves the body to
            // the caller and to `cleanup`.
            builder.attributes.put(SavedResponses.skipSaveBodyKey, Unit)
            val client = secondary as Client
            val call = client.execute(builder)
            return call.response
        } catch (e: CancellationException) {
            throw CancellationErrors.unwrap(e)
        }
    }

    /**
     * The backend map is built once per instance and kept in `secondary`, even when empty, so
     * metadata is read only on the first call. Each later call creates a new factory instance.
     */
    fun getBackendFactory(string: String): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            var metadata: BaseBundle?
            try {
                var applicationInfo: ServiceInfo?
                var packageManager: PackageManager? = context.packageManager
                // Each failure path below leaves `metadata` null, which yields an empty map.
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    applicationInfo = packageManager.getServiceInfo(
                        ComponentName(
                            context,
                            TransportBackendDiscovery::class.java,
                        ),
                        128,
                    )
                    if (applicationInfo != null) {
                        metadata = applicationInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }

            // Parsing is described with an example. Key "backend:com.x.Factory" with value "cct,
            // alt" maps both "cct" and "alt" to "com.x.Factory".
            var hashMap2 = if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                Collections.EMPTY_MAP
            } else {
                val hashMap = HashMap<Any, Any>();
                for (str in metadata.keySet()) {
                    val bundle = metadata.get(str);
                    if (bundle is String) {
                        // Values that are not strings, and keys without this prefix, are skipped.
                        if (str.startsWith("backend:")) {
                            for (str2 in bundle.split(",")) {
                                val string2 = str2.trim();
                                if (!string2.isEmpty()) {
                                    // `substring(8)` drops the eight characters of "backend:".
                                    // Blank pieces such as those from "a,,b" are skipped. A name
                                    // listed under two keys keeps the one read last.
                                    hashMap.put(string2, str.substring(8))
                                }
                            }
                        }
                    }
                }
                hashMap
            }
            secondary = hashMap2
        }
        val map = secondary as Map<*, *>
        // A name with no entry returns null without any class lookup.
        val className = map[string] as String? ?: return null;
        try {
            // Needs a public no-argument constructor. Each listed reflection failure is logged and
            // turns into a null result.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(className), e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(className), e)
        }
        return null;
    }

    /**
     * Gives the serializer for a class, computing it at most once per stored entry. A null result
     * from `compute` is cached inside its entry too, so it is not retried.
     */
    fun getOrCreate(key: KClassRef): TypeSerializer? {
        // Kinds other than 19 use the concurrent map created for kind 20; kind 19 uses the
        // `ClassValueCache`.
        if (kind != 19) {
            val cache = secondary as ConcurrentHashMap<Any, Any>
            val clazz = AppUtil.toJavaClass(key)
            var entry: Any? = cache[clazz]
            if (entry == null) {
                entry = CacheEntry((primary as (KClassRef) -> TypeSerializer?)(key))
                // Two threads may both compute an entry, but `putIfAbsent` keeps the first one
                // stored and every caller returns that entry.
                val prev = cache.putIfAbsent(clazz, entry)
                if (prev != null) {
                    entry = prev
                }
            }
            return (entry as CacheEntry).serializer
        } else {
            val cache = secondary as ClassValueCache
            val clazz = AppUtil.toJavaClass(key)
            val slot = cache[clazz] as SoftSlot
            val cached = slot.reference.get()
            // When the soft reference is still set its entry is used. Otherwise the slot builds
            // and stores one through the factory.
            return ((cached ?: slot.getOrSet(EntryFactory(0, this@TaggedHolder, key))) as CacheEntry).serializer
        }
    }

    fun getDependentWorkIds(prerequisiteId: String?): ArrayList<String> {
        val db = primary as WorkDatabase_Impl
        val statement = BoundQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")

        // In SQL `prerequisite_id = NULL` is never true, so a null id returns an empty list.
        if (prerequisiteId == null) statement.bindNull(1) else statement.bindString(1, prerequisiteId)

        db.b()
        val cursor = ToastHelper.query(db, statement)
        val results: ArrayList<String>
        try {
            results = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                results.add(cursor.getString(0))
            }
        } finally {
            // The cursor and statement are released even if reading a row throws.
            cursor.close()
            statement.release()
        }
        return results
    }

    /**
     * Each call creates a new extractor with the given constructor arguments, or returns null when
     * the extension class is missing.
     */
    fun newExtractorInstance(vararg args: Any?): Extractor? {
        val flag = secondary as AtomicBoolean
        var extensionClass: Constructor<*>? = null
        synchronized(flag) {
            // The constructor is looked up under the flag's lock on each call until a
            // `ClassNotFoundException` sets the flag. After that the lookup is skipped and every
            // call returns null.
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    extensionClass = (primary as ConstructorSupplier).findConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }

        // Null means the class is missing, now or on an earlier call.
        val constructor = extensionClass ?: return null

        return try {
            // Arguments must match the found constructor; any failure, including a wrong argument
            // count, becomes an `IllegalStateException`.
            constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    override fun toString(): String {
        if (this.kind != 0) {
            return super.toString()
        }
        val method = primary as RequestBuilder
        return "HttpStatement[${method.url}]"
    }

    /**
     * Two lookups: slot id to tree node, then node to its state. A missing node gives null.
     */
    fun getNodeState(): NodeState? {
        val state = primary as SubcompositionState
        val node = state.slotNodes.get(secondary) as TreeNode?
        if (node != null) {
            return state.nodeStates.get(node) as NodeState
        }
        return null
    }

    companion object {
        @JvmStatic
        fun addRule(holder: TaggedHolder, rule: Rule) {
            val map = holder.secondary as HashMap<String, Any?>
            val list = holder.primary as CompactSet<Any?>

            // A rule already in the set is ignored, even if the map holds another rule for its
            // key.
            if (list.contains(rule)) return

            val key = rule.key()
            if (key == null) {
                list.add(rule)
                return
            }

            if (map.containsKey(key)) {
                val existing = map[key] as BaseRule?
                (list as MutableCollection<Any?>).remove(existing)
                map[key] = rule
                list.add(rule)
            } else {
                map[key] = rule
                list.add(rule)
            }
        }

        @JvmStatic
        fun wrapCount(count: Int, limit: Int): Int {
            var current = 0
            var wraps = 0

            for (i in 0 until count) {
                if (++current == limit) {
                    wraps++
                    current = 0
                } else if (current > limit) {
                    wraps++
                    current = 1
                }
            }
            // With a positive limit, `current` ends below the limit, so this adds one only when
            // the limit is 0 or less.
            return if (current + 1 > limit) wraps + 1 else wraps
        }
    }

    /**
     * Clears `primary` only; the second array keeps its entries.
     */
    fun clear2() {
        val state = primary as SparseIntArray
        state.clear()
    }

    @Throws(IOException::class)
    fun lockFile() {
        val filename = primary as String
        if (secondary == null) {
            try {
                val file = File(filename)
                val parent = file.getParentFile()
                // Missing parent directories are created; a failure to create them shows up when
                // the stream is opened.
                parent?.mkdirs() // Creates directories if missing

                // A `FileOutputStream` creates the file or truncates it; only the lock matters,
                // not the contents.
                val fos = FileOutputStream(file)
                secondary = fos.getChannel()
                (secondary as FileChannel?)?.lock()
            } catch (th: Throwable) {
                // Logic to close channel on failure
                if (secondary != null) {
                    (secondary as FileChannel).close()
                }
                // Cleared so a later call starts over instead of seeing a broken channel.
                secondary = null
                throw IllegalStateException("Unable to lock file: '$filename'.", th)
            }
        }
    }

    /**
     * Builds an autofill id for a virtual child of the view, tied to the view's own id. Below API
     * 29 there is no content capture, so it returns null.
     */
    fun getAutofillId(id: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            val contentCaptureSession = primary as ContentCaptureSession
            val view = secondary as View
            val rootView = AutofillCompat.autofillIdOf(view)
            Objects.requireNonNull(rootView)
            val rootViewAutofillId = ContentCaptureCompat.newAutofillId(contentCaptureSession, rootView.value as AutofillId, id)
            return rootViewAutofillId
        }
        return null
    }

    /**
     * Reads one constraint set from the parser and stores it in the `secondary` sparse array under
     * the id from the first "id" attribute. With no "id" attribute nothing is stored and the
     * parser is not advanced.
     */
    fun loadConstraintSet(context: Context, xmlParser: XmlResourceParser) {
        val constraintSet = ConstraintGroup()
        val attributeCount: Int = xmlParser.attributeCount
        for (i in 0 until attributeCount) {
            val attributeName: String? = xmlParser.getAttributeName(i)
            val attributeValue: String? = xmlParser.getAttributeValue(i)
            // Only the first "id" attribute is used, because the method returns after storing the
            // set.
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                var identifier: Int
                // For example "@+id/header" looks up the resource id for "header".
                if (attributeValue.contains("/")) {
                    val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    identifier = context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    identifier = -1
                }
                // Without a '/', the first character is dropped and the rest parsed as a number,
                // so "x17" gives 17. A single character is logged and leaves the id at -1.
                if (identifier == -1) {
                    if (attributeValue.length > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1))
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = xmlParser.eventType
                    var entry: ConstraintEntry? = null
                    // 0 = document start, 1 = document end, 2 = start tag, 3 = end tag
                    loop@ while (eventType != 1) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    // End tags are matched in lower case, while start tags below
                                    // are matched case-sensitively.
                                    when (xmlParser.name.lowercase(Locale.ROOT)) {
                                        "guideline", "constraint", "constraintoverride" -> {
                                            // The finished entry is stored under its own view id,
                                            // so a later entry with the same id replaces it.
                                            constraintSet.constraints.put(entry!!.viewId, entry)
                                            entry = null
                                        }
                                        "constraintset" -> break@loop
                                        else -> {}
                                    }
                                }
                            } else {
                                // Constraint, Guideline, Barrier and ConstraintOverride start a
                                // new entry. The other tags fill the current entry and throw when
                                // none is open.
                                when (xmlParser.name) {
                                    "Layout" -> {
                                        if (entry == null) {
                                            // This is a `RuntimeException`, which the catches
                                            // below do not handle, so it reaches the caller and
                                            // nothing is stored.
                                            throw RuntimeException("XML parser error must be within a Constraint "
                                                    + xmlParser.lineNumber)
                                        }
                                        entry.layout.fill(context, Xml.asAttributeSet(xmlParser))
                                    }
                                    "Motion" -> {
                                        if (entry == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint "
                                                    + xmlParser.lineNumber)
                                        }
                                        entry.motion.fill(context, Xml.asAttributeSet(xmlParser))
                                    }
                                    "ConstraintOverride" -> {
                                        // The `true` argument is passed only for override entries.
                                        entry = ConstraintGroup.createConstraint(context, Xml.asAttributeSet(xmlParser), true)
                                    }
                                    "PropertySet" -> {
                                        if (entry == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint "
                                                    + xmlParser.lineNumber)
                                        }
                                        entry.propertySet.fill(context, Xml.asAttributeSet(xmlParser))
                                    }
                                    "Transform" -> {
                                        if (entry == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint "
                                                    + xmlParser.lineNumber)
                                        }
                                        entry.transform.fill(context, Xml.asAttributeSet(xmlParser))
                                    }
                                    "Guideline" -> {
                                        entry = ConstraintGroup.createConstraint(context, Xml.asAttributeSet(xmlParser), false)
                                        // Guidelines use the same entry type, marked by this flag.
                                        entry.layout.isGuideline = true
                                    }
                                    "Barrier" -> {
                                        entry = ConstraintGroup.createConstraint(context, Xml.asAttributeSet(xmlParser), false)
                                        // Barriers are marked through `helperType` instead.
                                        entry.layout.helperType = 1
                                    }
                                    "Constraint" -> {
                                        entry = ConstraintGroup.createConstraint(context, Xml.asAttributeSet(xmlParser), false)
                                    }
                                    "CustomMethod", "CustomAttribute" -> {
                                        if (entry == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint "
                                                    + xmlParser.lineNumber)
                                        }
                                        CustomAttributeParser.parse(context, xmlParser, entry.customAttributes)
                                    }
                                    else -> {}
                                }
                            }
                        } else {
                            xmlParser.name
                        }
                        eventType = xmlParser.next()
                    }
                } catch (exception: XmlPullParserException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", exception)
                } catch (exception: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", exception)
                }
                (secondary as SparseArray<Any>).put(identifier, constraintSet)
                // Stops after the first "id" attribute, whether or not parsing succeeded.
                return
            }
        }
    }
}
