/*
 * Adapts calls from many library callback interfaces onto one object that holds a target and an
 * integer kind. Each method casts target to the type it needs, and several also switch on kind to
 * choose which static helper receives the call. A method that ignores kind assumes one fixed
 * target type, so an instance works only for the interfaces whose casts match its target; a
 * mismatch throws ClassCastException when the call arrives. Besides plain forwarding, a few
 * methods do real work: they bridge a coroutine Deferred into a future completer, wrap reflective
 * construction errors, build per-track lists, and turn content committed by an input method into a
 * receive-content call on a view.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.callback

import androidx.activity.result.ActivityResult as ActivityResultData
import androidx.activity.result.ActivityResultCallback
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.arch.core.util.Function as ArchFunction
import codec.CodecInfo
import codec.CodecScorer
import codec.CodecUtil
import collect.ImmutableSeq
import collect.ListBuilder
import collect.ReadOnlyList
import androidx.compose.runtime.snapshots.Snapshot
import com.applovin.impl.j5_2
import com.applovin.impl.sdk.ad.e_2
import com.applovin.impl.sdk.d_2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.inmobi.media.B1
import com.ironsource.B
import com.ironsource.C
import com.ironsource.E
import com.ironsource.I
import com.ironsource.L2
import com.ironsource.N2
import com.ironsource.Zb
import com.ironsource.o6_2
import com.ironsource.ua_2
import com.mbridge.msdk.config.component.vc.VCCpt
import com.smaato.sdk.core.ub.AdMarkup
import com.smaato.sdk.core.ub.UbCache
import com.smaato.sdk.core.ub.UbId
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastResult
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.VastEventTracker
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.ui.AdActivity
import androidx.core.view.inputmethod.InputContentInfoCompat as ContentInfoHolder
import consumers.ItemConsumer
import androidx.core.view.ContentInfoCompat.BuilderCompat31Impl as PlatformContentBuilder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job as JobHandle
import entries.ListEntry
import functional.Mapper
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.gson.internal.ObjectConstructor
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener as CommitContentListener
import androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatImpl as InputContentInfoImpl
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import media.MappedResult
import media.ResultMapper
import app.main.MainViewModel as PushViewModel
import app.main.TabSelectSuspend as TokenUpload
import com.google.gson.internal.reflect.ReflectionHelper.RecordHelper as RecordInspector
import com.google.gson.internal.reflect.ReflectionHelper as ReflectionSupport
import androidx.compose.runtime.snapshots.applyObservers
import androidx.compose.runtime.snapshots.lock
import trackselection.SelectionParameters
import trackselection.TrackInfo
import trackselection.TrackInfoFactory
import tracks.TrackFormat
import tracks.TrackGroupInfo
import androidx.core.view.ContentInfoCompat.BuilderCompat as ContentInfoBuilder
import androidx.core.view.ContentInfoCompat.BuilderCompatImpl as LegacyContentInfoBuilder
import androidx.core.view.ViewCompat as ViewContentOps
import androidx.core.view.OnApplyWindowInsetsListener as WindowInsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsWrapper
import android.view.View as ContentReceiverView
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CancellationException

// The library interfaces and function types this class implements or casts to, with the type
// arguments the merged class uses.
private typealias CompleterAttacher = CallbackToFutureAdapter.Resolver<Any?>
private typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>
private typealias DeferredValue = Deferred<Any?>
private typealias ResultCallback = ActivityResultCallback<Any?>
private typealias Transform = ArchFunction<Any?, Any?>
private typealias ObjectFactory = ObjectConstructor<Any?>
/**
 * This matches the apply-observer signature used by the Compose snapshot system: the set of
 * changed state objects, then the snapshot that applied them.
 */
private typealias BiCallback = (Set<Any>, Snapshot) -> Unit
private typealias UnaryCallback = (Any?) -> Any?

// One callback class for many interfaces; [kind] selects the behaviour and [target] is the object it works on.
class DelegatingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) :
    CompleterAttacher,
    CodecScorer,
    OnCompleteListener<Any?>,
    OnSuccessListener<Any?>,
    Transform,
    d_2.b_2,
    ResultCallback,
    E,
    N2,
    com.mbridge.msdk.config.activity.backdispatcher.b_2,
    Predicate<Any?>,
    NonNullConsumer<Any?>,
    WindowInsetsListener,
    CommitContentListener,
    Mapper,
    TrackInfoFactory,
    ItemConsumer,
    ObjectFactory {

    // Only kinds 9 and 10 have their own helper. Every other kind, including any unlisted value,
    // falls through to the o6_2 helper, so target must be an o6_2 in that case.
    override fun a(c: C, i: I): B {
        return when (kind) {
            9 -> L2.l(target as L2, c, i)
            10 -> Zb.l(target as Zb, c, i)
            else -> o6_2.b(target as o6_2, c, i)
        }
    }

    // BlockingQueue.add does not wait. If a bounded queue is full it throws IllegalStateException,
    // so kind 15 needs a queue with room. All other kinds append to a ListBuilder.
    override fun accept(value: Any) {
        when (kind) {
            15 -> (target as BlockingQueue<VastResult>).add(value as VastResult)
            else -> (target as ListBuilder).add(value as ListEntry)
        }
    }

    // Only kind 5 forwards to a helper. Any other kind casts target and value, throwing
    // ClassCastException on a wrong type, and returns the value as it was passed.
    override fun apply(value: Any?): Any? {
        return when (kind) {
            5 -> com.applovin.impl.sdk.ad.b_2.r(target as e_2, value as j5_2)
            else -> {
                target as ResultMapper
                value as MappedResult
            }
        }
    }

    override fun attachCompleter(completer: FutureCompleter): Any {
        // The deferred's completion is forwarded through the completion handler, which sets the
        // completer's value, exception or cancellation. The returned string is a fixed label; the
        // result arrives only through the completer.
        val deferred: JobHandle = target as DeferredValue
        // invokeOnCompletion runs the handler at once if the deferred has already finished, so
        // attaching late still settles the completer. A null cause means normal completion, which
        // makes getCompleted safe to call inside the handler.
        deferred.invokeOnCompletion { error ->
            if (error == null) completer.set((target as DeferredValue).getCompleted())
            else if (error is CancellationException) completer.setCancelled()
            else completer.setException(error)
        }
        return "Deferred.asListenableFuture"
    }

    // Scores 1 only when the codec's MIME type equals either the format's sample MIME type or
    // CodecUtil's alternative type, and the codec also reports support for the format. For
    // example, a codec whose type matches but whose isFormatSupported returns false scores 0, as
    // does any codec of another type.
    override fun score(value: Any?): Int {
        val format = target as TrackFormat
        val codecInfo = value as CodecInfo
        val nodeName = codecInfo.mimeType
        if (nodeName != format.sampleMimeType && nodeName != CodecUtil.alternativeMimeType(format)) {
            return 0
        }
        if (codecInfo.isFormatSupported(format, false)) {
            return 1
        }
        return 0
    }

    // Removes the observer held in [target] from the registered apply observers.
    fun dispose() {
        val observer = target as BiCallback
        // A new collection without the observer is built and assigned while the shared lock is
        // held. This way a registration made concurrently under the same lock cannot be lost
        // between the read and the write.
        synchronized(lock) {
            applyObservers = applyObservers.minus(observer)
        }
    }

    // Each reflective failure becomes a RuntimeException that names the constructor. For
    // InvocationTargetException the cause passed on is the exception the constructor itself threw,
    // not the reflective wrapper, so callers see the real error.
    override fun construct(): Any {
        val constructor = target as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '${ReflectionSupport.constructorToString(constructor)}' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '${ReflectionSupport.constructorToString(constructor)}' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            val recordHelper: RecordInspector = ReflectionSupport.RECORD_HELPER
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    // Builds one TrackInfo per index of the group, and all of them share i and the selection
    // parameters. folderNumbers is read at the same index, so it needs at least trackGroup.length
    // entries or an ArrayIndexOutOfBoundsException is thrown. Example: a group of length 3 yields
    // entries for indices 0, 1 and 2, using folderNumbers[0], [1] and [2].
    override fun create(i: Int, trackGroup: TrackGroupInfo, folderNumbers: IntArray): ReadOnlyList {
        val bandwidthModel = target as SelectionParameters
        val builder = ImmutableSeq.builder()
        for (index in 0 until trackGroup.length) {
            builder.add(TrackInfo(i, trackGroup, index, bandwidthModel, folderNumbers[index]))
        }
        return builder.build()
    }

    // Kinds 18 and 20 route to their own helpers. Every other kind treats target as the activity.
    // Each path returns the insets that its helper returns.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        return when (kind) {
            18 -> AndroidWebViewContainer.b(target as AndroidWebViewContainer, view, insets)
            20 -> WebView.a(target as WebView, view, insets)
            else -> AdActivity.a(target as AdActivity, view, insets)
        }
    }

    // The stored function receives the result, and whatever that function returns is discarded.
    override fun onActivityResult(value: Any?) {
        (target as UnaryCallback).invoke(value as ActivityResultData)
    }

    override fun onComplete(task: Task<Any?>) {
        val viewModel = target as PushViewModel
        val tag = viewModel.tag
        // A failed task is logged together with its exception and the method stops there, so no
        // token upload starts.
        if (!task.isSuccessful) {
            Log.w(tag, "Fetching FCM registration token failed=", task.exception)
            return
        }
        // A successful task must carry a String result; any other type throws ClassCastException
        // here.
        val token = task.result as String
        Log.e(tag, "FirebaseToken received")
        // The token upload runs as a coroutine in the view model's scope, so it is not done by the
        // time onComplete returns.
        // TabSelectSuspend's non-zero kind reports the token (cartoon/push_token/report).
        viewModel.viewModelScope.launch { TokenUpload(viewModel, token, 1).run() }
    }

    // Kinds 4 and 19 hand the raw result to a stored function through their helpers. Every other
    // kind expects the result to be an AppSetIdInfo.
    override fun onSuccess(result: Any?) {
        when (kind) {
            4 -> B1.a(target as UnaryCallback, result)
            19 -> AndroidAppSetIdDataSource.a(target as UnaryCallback, result)
            else -> AndroidPlatform.b(target as AndroidPlatform, result as AppSetIdInfo)
        }
    }

    // Kind 16 returns true only when the tracking value is absent from tracker.b, so entries
    // already in that collection are rejected. Kind 14 and all other kinds delegate to helpers.
    override fun test(value: Any?): Boolean {
        return when (kind) {
            14 -> UbCache.b(target as UbId, value as AdMarkup)
            16 -> {
                val tracker = target as com.smaato.sdk.video.vast.tracking.b_2
                val tracking = (value as Tracking)
                !tracker.b.contains(tracking)
            }
            else -> VastEventTracker.b(target as VastEventTracker, value as Tracking)
        }
    }

    override fun a(z: Boolean): L2 {
        return ua_2.b(target as ua_2, z)
    }

    override fun a() {
        VCCpt.g(target as VCCpt)
    }

    override fun a(callbackData: d_2.a_2) {
        com.applovin.impl.sdk.e_2.d(target as com.applovin.impl.sdk.e_2, callbackData)
    }

    override fun onCommitContent(info: ContentInfoHolder, flags: Int, extras: Bundle?): Boolean {
        val view = target as ContentReceiverView
        val sdkInt = Build.VERSION.SDK_INT
        var opts: Bundle? = extras
        // On API 25 and above, flag bit 1 (INPUT_CONTENT_GRANT_READ_URI_PERMISSION) asks for
        // temporary read access to the content URI. If that request throws, the commit is rejected
        // by returning false before anything reaches the view.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (info.mImpl as InputContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = (info.mImpl as InputContentInfoImpl).getInputContentInfo() as Parcelable
            // A new or copied Bundle is used so that adding the content info never modifies the
            // caller's extras. A null extras becomes an empty bundle.
            opts = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val impl = info.mImpl as InputContentInfoImpl
        // The clip pairs the content description with a single item holding the content URI.
        val clip = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        val builder: ContentInfoBuilder
        // On API 31 and above the platform-backed builder is used. Older levels use the compat
        // builder and also set clip and source on it explicitly. Source 2 is ContentInfoCompat's
        // input-method source.
        if (sdkInt >= 31) {
            builder = PlatformContentBuilder(clip, 2)
        } else {
            val legacyBuilder = LegacyContentInfoBuilder(clip, 2)
            builder = legacyBuilder
            legacyBuilder.setClip(clip)
            legacyBuilder.setSource(2)
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(opts)
        // performReceiveContent returns whatever part of the content the view did not consume. A
        // null result therefore means the view took all of it, and only then does the commit
        // report success.
        return ViewContentOps.performReceiveContent(view, builder.build()) == null
    }
}
