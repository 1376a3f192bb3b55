/*
 * A Runnable that carries an int selector and three untyped slots (owner, extra, payload). When
 * run, it casts each slot to the type the selected branch needs and forwards it to a callback in
 * the ad, billing, text or emoji code. The creator must fill the slots with the types its branch
 * expects, or the casts throw ClassCastException inside run. Branches 12 to 14 are skipped when
 * FensaTixTracker.isShielded reports the class as shielded, and their exceptions go to
 * FensaTixTracker.reportCrash rather than propagating. Other branches let exceptions escape run,
 * except the emoji branch, which catches them itself.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.unity3d.ads

import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback as ActionCallbackHolder
import androidx.compose.foundation.text.contextmenu.internal.FloatingTextActionModeCallback as ActionModeCallback
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider as ActionModeHost
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider.TextContextMenuSessionImpl as Closer
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Pair
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView
import batching.BatchBuilder
import batching.BatchFactory
import billing.BillingCallback
import billing.BillingClientWrapper
import billing.BillingHelper
import billing.ClientVersion
import billing.FactoryProxyBridge
import billing.ProductType
import billing.ProxyBridge
import billing.ProxyHandler
import billing.ReflectionHelper
import app.bridge.ComponentBridge
import androidx.emoji2.text.DefaultEmojiCompatConfig as j_2
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as n
import com.google.android.gms.tasks.TaskCompletionSource
import com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2
import com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2
import com.smaato.sdk.nativead.repository.NativeAdRepository
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.LogEntry
import app.fensatix.FensaTixTracker
import diagnostics.Reporter
import events.EventArgs
import events.EventItem
import events.EventSink
import fontloading.Callback
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader as ProcessorHolder
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader as Provider
import androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader as ContextHolder
import com.google.firebase.messaging.EnhancedIntentService as IntentDispatcher
import invocation.ArgsHandler
import kotlin.jvm.internal.Ref
import net.pubnative.lite.sdk.UserAgentProvider
import net.pubnative.lite.sdk.viewability.baseom.BaseViewabilityManager
import pipeline.AdContainer
import pipeline.Pipeline
import results.ResultPair
import routing.Source
import services.ServiceHolder
import sessions.Session
import java.lang.reflect.Proxy
import java.util.concurrent.ThreadPoolExecutor

/** Runnable that performs one of several deferred callbacks, chosen by [taskType]. */
class DispatchTask : Runnable {
    /**
     * Branches 0 to 21 are explicit, and any other value falls through to the emoji metadata
     * loading branch.
     */
    @JvmField val taskType: Int
    /**
     * Usually the receiver or first argument of the selected callback, and cast to a different
     * type in each branch.
     */
    @JvmField val owner: Any?
    @JvmField val payload: Any?
    @JvmField val extra: Any?

    constructor(taskType: Int, owner: Any?, payload: Any?, extra: String?) {
        // This constructor limits extra to a String, so it can only feed branches whose extra is
        // cast to String.
        this.taskType = taskType
        this.owner = owner
        this.payload = payload
        this.extra = extra
    }

    /**
     * The parameter order differs from the other constructor (owner, extra, payload, then type),
     * so call sites must match it to avoid swapped slots.
     */
    constructor(owner: Any?, extra: Any?, payload: Any?, taskType: Int) {
        this.taskType = taskType
        this.owner = owner
        this.extra = extra
        this.payload = payload
    }

    /**
     * Runs one branch per call and keeps no state between calls, so the same instance can run
     * again with the same result.
     */
    override fun run() {
        val taskx = this
        val type = taskx.taskType

        when (type) {
            0 -> {
                val con0 = taskx.owner as IUnityAdsShowListener
                // extra is cast to the String argument and payload to the Throwable.
                UnityAds.a(con0, taskx.extra as String, taskx.payload as Throwable)
            }
            1 -> {
                val con1 = taskx.owner as IUnityAdsLoadListener
                UnityAds.c(con1, taskx.extra as String, taskx.payload as Throwable)
            }
            2 -> {
                val con2 = taskx.owner as LoadOperationState
                // Unlike branches 0 and 1, the payload comes before the extra string here.
                LoadOperationState.b(con2, taskx.payload as UnityAds.UnityAdsLoadError, taskx.extra as String)
            }
            3 -> {
                val con3 = taskx.owner as IUnityAdsInitializationListener
                SdkProperties.a(con3, taskx.payload as UnityAds.UnityAdsInitializationError, taskx.extra as String)
            }
            4 -> {
                val con4 = taskx.owner as WebView
                WebView.b(con4, taskx.extra as String, taskx.payload as ValueCallback<String>)
            }
            5 -> {
                val con5 = taskx.owner as Sdk.SDKError.Reason
                AnalyticsClient.d(con5, taskx.extra as String, taskx.payload as LogEntry)
            }
            6 -> {
                val con6 = taskx.owner as DownloadRequest
                AssetDownloader.a(con6, taskx.extra as AssetDownloader, taskx.payload as AssetDownloadListener)
            }
            7 -> {
                val con7 = taskx.owner as DefaultAdLoader
                `DefaultAdLoader$fetchAdMetadata$1`.b(con7, taskx.extra as Placement, taskx.payload as Response<*>)
            }
            8 -> {
                val con8 = taskx.owner as ResultPair
                val con9 = taskx.extra as EventSink
                val con10 = taskx.payload as EventArgs
                // The pair is split so that its two parts and the arguments reach record as three
                // separate values.
                con9.record(con8.first, con8.second, con10)
            }
            9 -> {
                val con11 = taskx.owner as NativeAdRepository
                NativeAdRepository.s(
                    con11,
                    taskx.extra as Uri,
                    taskx.payload as ImageView,
                )
            }
            10 -> {
                val con12 = taskx.owner as UserAgentProvider
                UserAgentProvider.a(con12, taskx.extra as Context, taskx.payload as SharedPreferences)
            }
            11 -> {
                val con13 = taskx.owner as RewardedAdEventListenerNotifications
                // The listener from extra is passed first and the owner second, the reverse of
                // most branches.
                RewardedAdEventListenerNotifications.m(taskx.extra as EventListener, con13, taskx.payload as Throwable)
            }
            12 -> {
                val con14 = taskx.owner as Ref.ObjectRef<*>
                val con15 = taskx.extra as ClientVersion
                val con16 = taskx.payload as Context
                // Skipped entirely when the helper class is shielded. Otherwise a subscription
                // purchase query runs on the wrapper held in the ObjectRef's element, with a
                // BillingCallback built from the version, the context and 1.
                if (!FensaTixTracker.isShielded(BillingHelper::class.java)) {
                    try {
                        (con14.element as BillingClientWrapper).queryPurchases(ProductType.SUBS, BillingCallback(con15, con16, 1))
                    } catch (e: Throwable) {
                        FensaTixTracker.reportCrash(BillingHelper::class.java, e)
                    }
                }
            }
            13 -> {
                val con17 = taskx.owner as ProxyBridge
                val con18 = con17.listenerClass
                val con19 = taskx.extra as ProductType
                val con20 = taskx.payload as Runnable
                if (!FensaTixTracker.isShielded(ProxyBridge::class.java)) {
                    try {
                        // The dynamic proxy implements listenerClass and sends every call on it to
                        // ProxyHandler, which holds the bridge, product type and runnable.
                        val proxyListener = Proxy.newProxyInstance(con18.classLoader, arrayOf(con18), ProxyHandler(con17, con19, con20))
                        val con21 = con17.targetClass
                        val caller12 = con17.method
                        // The target stays null when the bridge is shielded or reading it throws,
                        // so the method is then invoked with a null receiver.
                        var target: Any? = null
                        if (!FensaTixTracker.isShielded(con17)) {
                            try {
                                target = con17.target
                            } catch (e: Throwable) {
                                FensaTixTracker.reportCrash(con17, e)
                            }
                        }
                        // The product type's value and the proxy listener are passed as the two
                        // arguments.
                        ReflectionHelper.invokeMethod(con21, caller12, target, con19.value, proxyListener)
                    } catch (e: Throwable) {
                        FensaTixTracker.reportCrash(ProxyBridge::class.java, e)
                    }
                }
            }
            14 -> {
                val con22 = taskx.owner as FactoryProxyBridge
                val con23 = con22.listenerClass
                val con24 = taskx.extra as ProductType
                val con25 = taskx.payload as Runnable
                if (!FensaTixTracker.isShielded(FactoryProxyBridge::class.java)) {

                    try {
                        val proxyListener2 = Proxy.newProxyInstance(
                            con23.classLoader,
                            arrayOf(con23),
                            ArgsHandler(con22, arrayOf<Any>(con24, con25))
                        )

                        val con26 = con22.targetClass
                        val caller12 = con22.method
                        val receiver2 = if (FensaTixTracker.isShielded(con22)) null else {
                            try {
                                con22.target
                            } catch (e: Throwable) {
                                FensaTixTracker.reportCrash(con22, e)
                                null
                            }
                        }
                        val obj2 = con22.factoryClass

                        val suppliers1 = if (!FensaTixTracker.isShielded(con22)) {
                            try {
                                val caller13 = ReflectionHelper.invokeMethod(con22.holderClass, con22.holderFactory, null)
                                val caller15 = ReflectionHelper.invokeMethod(obj2, con22.wrapMethod, caller13, con24.value)
                                ReflectionHelper.invokeMethod(obj2, con22.unwrapMethod, caller15)
                            } catch (e: Throwable) {
                                FensaTixTracker.reportCrash(con22, e)
                                null
                            }
                        } else {
                            null
                        }
                        ReflectionHelper.invokeMethod(con26, caller12, receiver2, suppliers1, proxyListener2)
                    } catch (e: Throwable) {
                        FensaTixTracker.reportCrash(FactoryProxyBridge::class.java, e)
                    }
                }
            }
            15 -> {
                val con27 = taskx.owner as BaseViewabilityManager
                BaseViewabilityManager.a(con27, taskx.payload as Application, taskx.extra as String)
            }
            16 -> {
                val con28 = taskx.owner as MraidPresenterImpl
                MraidPresenterImpl.k(con28, taskx.extra as View, taskx.payload as Context)
            }
            17 -> {
                val con29 = taskx.owner as d_2
                a_2.a(con29, taskx.extra as String, taskx.payload)
            }
            18 -> {
                val con30 = taskx.owner as AdContainer
                val con31 = taskx.extra as BatchBuilder
                val con32 = taskx.payload as EventItem
                val reporter = con30.reporter
                // The batch is built fresh on each run and replaces session.batch through
                // BatchFactory.create.
                val batch = con31.build()
                val session = reporter.session
                val router = reporter.router
                val batchFactory = BatchFactory.create(batch)
                session.batch = batchFactory
                // first and last are only updated for a non-empty batch, so an empty batch keeps
                // the earlier endpoints.
                if (!batch.isEmpty()) {
                    session.first = batch.get(0) as EventItem
                    session.last = con32
                }
                // A session is only created when none exists, so later runs reuse it, though
                // binding still happens on every run.
                if (session.current == null) {
                    session.current = Session.create(
                        router,
                        session.batch as BatchFactory,
                        session.first as EventItem?,
                        session.source as Source?
                    )
                }
                session.bind((router as Pipeline).state())
            }
            19 -> {
                val con32 = taskx.owner as ComponentBridge
                val con33 = taskx.extra as Pair<Int, EventItem>
                val con34 = taskx.payload as EventArgs
                ((con32.secondary as ServiceHolder).reporter as Reporter).report(con33.first, con33.second, con34)
            }
            20 -> {
                val con35 = taskx.owner as ActionModeHost
                val con36 = taskx.extra as ActionCallbackHolder
                val con37 = taskx.payload as Closer
                val view = con35.view
                val callback1 = ActionModeCallback(con36)
                // Type 1 asks for a floating action mode. The result is stored even when null.
                val actionMode = view.startActionMode(callback1, 1)
                con35.actionMode = actionMode
                // A null action mode means none was started, so the menu session is closed.
                actionMode ?: con37.close()
            }
            21 -> {
                val con38 = taskx.owner as IntentDispatcher
                val con39 = taskx.extra as Intent
                val con40 = taskx.payload as TaskCompletionSource<Unit?>

                try {
                    con38.handleIntent(con39)
                } finally {
                    // The completion source gets its result even if handleIntent throws. The
                    // exception still propagates afterwards.
                    con40.setResult(null)
                }
            }
            else -> {
                val con41 = taskx.owner as ContextHolder
                val con42 = taskx.extra as n
                val con43 = taskx.payload as ThreadPoolExecutor

                try {
                    // A null config means no font provider was found. The exception thrown next is
                    // caught below and reported through onFailed.
                    var caller = j_2.create(con41.mContext as Context)
                    if (caller == null) throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader31 = caller.metadataRepoLoader
                    var version = loader31 as Provider
                    version as ProcessorHolder
                    // The executor is set under the loader's lock before load starts, so the load
                    // uses this executor.
                    synchronized(version.mLock) {
                        version.mExecutor = con43
                    }
                    loader31.load(Callback(con42, con43))
                } catch (e: Throwable) {
                    // On any failure the callback is told and the executor is shut down, so it
                    // cannot be reused later.
                    con42.onFailed(e)
                    con43.shutdown()
                }

            }
        }

    }
}
