/*
 * Packs a deferred callback into a Runnable so whatever receives it can run it later. The flags
 * value picks the branch, and the three untyped fields are cast to that branch's argument types
 * only when run executes. A field of the wrong type for the chosen flags therefore fails at run
 * time, not at construction. Branches 0 to 2 carry a few steps of their own for a VAST click
 * handler and fragment transition effects. The rest forward the three fields, sometimes in swapped
 * order, to one static library method each.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView

import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController.Operation
import androidx.fragment.app.FragmentTransition

import com.applovin.impl.a1_2
import com.applovin.impl.e3_2
import com.applovin.impl.e5
import com.applovin.impl.f5_2
import com.applovin.impl.g2_2
import com.applovin.impl.h1_2
import com.applovin.impl.h4_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.n7_2
import com.applovin.impl.n8_2
import com.applovin.impl.p8_2
import com.applovin.impl.r5_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.u4_2
import com.applovin.impl.w0_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.A3
import com.inmobi.media.Ao
import com.inmobi.media.Bj
import com.inmobi.media.Ik
import com.inmobi.media.Tk
import com.inmobi.media.core.config.models.AdConfig
import com.inmobi.media.g1_2
import com.inmobi.media.gi_2
import com.inmobi.media.ho_2
import com.inmobi.media.l1
import com.inmobi.media.la_2
import com.inmobi.media.xa_2
import com.inmobi.media.yj_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.smaato.sdk.core.log.LogDomain
import com.smaato.sdk.core.util.Objects

import java.util.concurrent.Executor

import org.json.JSONObject

/**
 * Runs one of several deferred SDK callbacks; [flags] selects the callback and
 * [field0], [field1] and [field2] hold its arguments.
 */
class DispatchRunnable(
    val field0: Any?,
    val field1: Any?,
    val field2: Any?,
    val flags: Int
) : Runnable {

    /**
     * Puts flags first and types field2 as String, which matches branches such as 0, 11, 14, 18,
     * 22, 23 and 25, where field2 is read as a String.
     */
    constructor(flags: Int, field0: Any?, field1: Any?, field2: String?) : this(field0, field1, field2, flags)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (flags) {
            0 -> {
                val urlRunnable = field0 as VastClickHandler
                val url = field1 as Runnable?
                val callable = field2 as String
                // Resets urlInProgress to false first, so the handler is no longer marked busy by
                // the time the fallback runs and the error is logged.
                urlRunnable.urlInProgress.set(false)
                // Objects.onNotNull hands the Runnable in field1 to FallbackAction(9) only when it
                // is non-null. A null field1 goes straight on to logging.
                Objects.onNotNull(url, FallbackAction(9))
                urlRunnable.logger.error(LogDomain.VAST, "Seems to be an invalid URL: " + callable)
            }
            1 -> {
                val viewGroup = field0 as ViewGroup
                val view = field1 as View
                val animationListener = field2 as androidx.fragment.app.DefaultSpecialEffectsController.AnimationEffect
                // The view's transition in the container is ended before the effect is completed,
                // so the ViewGroup stops holding the view as transitioning once the operation
                // finishes.
                viewGroup.endViewTransition(view)
                // Tells the owning operation that this animation effect is done.
                animationListener.animationInfo.operation.completeEffect(animationListener)
            }
            2 -> {
                val lastIn = field0 as Operation
                val firstOut = field1 as Operation
                val transitionEffect = field2 as androidx.fragment.app.DefaultSpecialEffectsController.TransitionEffect
                val inFragment = lastIn.fragment
                val outFragment = firstOut.fragment
                // The isPop flag of the transition effect decides whose enter-transition callback is
                // called: the outgoing fragment's when set, the incoming one's otherwise.
                val useOutFragment = transitionEffect.isPop
                // Passes lastInViews as the shared-element map and false as the start flag, so
                // this call reports the end of the shared-element transition, not its start.
                FragmentTransition.callSharedElementStartEnd(inFragment, outFragment, useOutFragment, transitionEffect.lastInViews, false)
            }
            // field0 is the transition impl; the bounds of the View in field1 go into the Rect in field2.
            3 -> (field0 as FragmentTransitionImpl).getBoundsOnScreen(field1 as View, field2 as Rect)
            // From here on, each branch casts the three fields and forwards them to a single
            // static method, so the effect of each branch lies wholly in the method it calls.
            4 -> A3.a(field0 as A3, field1 as ViewGroup, field2 as Ao)
            5 -> Ik.a(field0 as l1, field1 as Ik, field2 as InMobiAdRequestStatus)
            6 -> Tk.b(field0 as InMobiUnifiedIdInterface, field1 as JSONObject?, field2 as Error?)
            7 -> ho_2.a(field0 as AdConfig.WebAssetCacheConfig, field1 as ho_2, field2 as Context)
            8 -> l1.a(field0 as l1, field1 as Function0<*>, field2 as Function1<*, *>)
            9 -> la_2.a(field0 as la_2, field1 as gi_2, field2 as Context)
            10 -> la_2.a(field0 as la_2, field1 as g1_2, field2 as Context)
            11 -> xa_2.a(field0 as gi_2, field1 as xa_2, field2 as String)
            12 -> yj_2.a(field0 as Bj, field1 as ImageView, field2 as Pair<*, *>)
            13 -> a1_2.b(field0 as a1_2, field1 as w0_2, field2 as Activity)
            // Here and in branches 18, 22, 23 and 25, field2 is passed before field1, so callers
            // must place arguments by branch, not by parameter position.
            14 -> com.applovin.impl.adview.a_2.o(
                field0 as com.applovin.impl.adview.a_2, field2 as String, field1 as String
            )
            15 -> com.applovin.impl.g1_2.b(
                field0 as com.applovin.impl.g1_2, field1 as h1_2, field2 as androidx.browser.customtabs.w_2
            )
            16 -> com.applovin.impl.g1_2.a(
                field0 as com.applovin.impl.g1_2, field1 as List<Nothing>, field2 as androidx.browser.customtabs.w_2
            )
            17 -> g2_2.b(field0 as g2_2, field1 as com.applovin.impl.f2_2, field2 as List<Nothing>)
            18 -> h4_2.d(field0 as h4_2, field2 as String, field1 as Runnable)
            19 -> h4_2.a(field0 as h4_2, field1 as View, field2 as List<Nothing>)
            20 -> MaxAdViewImpl.l(
                field0 as MaxAdViewImpl,
                field1 as com.applovin.impl.mediation.ads.a_2.a_3,
                field2 as com.applovin.impl.i_2
            )
            21 -> MaxFullscreenAdImpl.b_2.d(field0 as MaxFullscreenAdImpl.b_2, field1 as e3_2, field2 as MaxAd)
            22 -> MaxFullscreenAdImpl.b_2.b(field0 as MaxFullscreenAdImpl.b_2, field2 as String, field1 as MaxError)
            23 -> n7_2.b(
                field0 as com.applovin.impl.sdk.l_2, field2 as String, field1 as com.applovin.impl.sdk.ad.b_2
            )
            24 -> n8_2.g(
                field0 as n8_2, field1 as com.applovin.impl.sdk.network.e_2, field2 as AppLovinPostbackListener?
            )
            25 -> p8_2.b(field0 as WebView, field2 as String, field1 as u4_2)
            26 -> r5_2.e(field0 as r5_2, field1 as f5_2, field2 as e5.a_2)
            27 -> com.applovin.impl.sdk.network.b_2.e(
                field0 as com.applovin.impl.sdk.network.b_2,
                field1 as com.applovin.impl.sdk.network.d_2,
                field2 as AppLovinPostbackListener?
            )
            28 -> ImageViewUtils.e(field0 as com.applovin.impl.sdk.l_2, field1 as Bitmap, field2 as ImageView)
            else -> {
                // Any flags value not matched above lands here, including negatives and values
                // above 28. An unexpected value therefore fails on these casts unless the fields
                // happen to fit this branch.
                u4_2.a(field0 as u4_2, field1 as Executor, field2 as u4_2.b_2)
            }
        }
    }
}
