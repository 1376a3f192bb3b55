/*
 * Tracks ad visibility and runs animation frames through one callback type whose kind field picks
 * the branch. The first constructor sets kind 0. In that mode, invoke forwards a frame time to
 * doAnimationFrameWithScale with the stored objects. The second constructor sets kind 1. In that
 * mode, invoke receives layout coordinates and updates the AdShowState stored under key in the
 * controller's adStates. It counts seconds of visibility and, once the count passes 5, builds a
 * new NativeScarAd and shows it through the controller's callback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads

import android.app.Activity
import app.ads2.NativeAdParamsListener
import app.ads2.AdShowController
import app.ads2.AdShowHelper
import app.ads2.AdShowState
import app.ads3.NativeAdIds
import app.ads3.NativeScarAd
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.R
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animation as PullToRefreshCallback
import androidx.compose.animation.core.AnimationScope as AdLoadable
import androidx.compose.animation.core.AnimationState as SemanticsConfiguration
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.doAnimationFrameWithScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates as PlacementCoordinates

class AdScrollLambda : Function1<Any?, Any?> {
    /**
     * Only 0 or 1 is ever assigned, but invoke sends every value other than 0 to the ad branch.
     */
    @JvmField
    val kind: Int
    /**
     * Holds a Ref.ObjectRef in kind 0 and an AdShowController in kind 1; invoke casts it without a
     * check.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val threshold: Float
    /**
     * Holds a PullToRefreshCallback in kind 0 and the adStates lookup key in kind 1.
     */
    @JvmField
    val key: Any?
    @JvmField
    val activity: Any?
    @JvmField
    val extra: Any?

    constructor(
        owner: Ref.ObjectRef<AdLoadable<*, *>>?,
        threshold: Float,
        key: PullToRefreshCallback<*, *>?,
        activity: SemanticsConfiguration<*, *>?,
        extra: Function1<*, *>?,
    ) {
        this.kind = 0
        this.owner = owner
        this.threshold = threshold
        this.key = key
        this.activity = activity
        this.extra = extra
    }

    /**
     * The order of arguments differs from the first constructor, but the fields end up holding the
     * objects that the kind 1 branch casts them to.
     */
    constructor(
        owner: AdShowController?,
        key: String?,
        threshold: Float,
        activity: Activity?,
        extra: String?,
    ) {
        this.kind = 1
        this.owner = owner
        this.key = key
        this.threshold = threshold
        this.activity = activity
        this.extra = extra
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The Long arg is the frame time, and threshold is passed as the scale.
                // ref.element, key and activity must all be non-null here, or the !! operators
                // throw.
                val ref = owner as Ref.ObjectRef<*>
                val callback = key as PullToRefreshCallback<Any?, AnimationVector>?
                val configuration = activity as SemanticsConfiguration<Any?, AnimationVector>?
                val listener = extra as Function1<*, *>?
                val time = arg as Long
                val element = ref.element!!
                (element as AdLoadable<Any?, AnimationVector>).doAnimationFrameWithScale(
                    time,
                    threshold,
                    callback!!,
                    configuration!!,
                    listener as AdLoadable<Any?, AnimationVector>.() -> Unit,
                )
            }

            else -> {
                val controller = owner as AdShowController
                val key = key as String?
                val activity = activity as Activity?
                val extra = extra as String
                val coordinates = arg as PlacementCoordinates
                // A key with no entry in adStates makes the whole callback do nothing.
                val state = controller.adStates[key] as AdShowState?
                if (state != null) {
                    // the low 32 bits of the packed position hold the vertical offset
                    val first = Float.fromBits((coordinates.localToWindow(Offset.Zero).packedValue and 0xFFFFFFFFL).toInt())
                    // This flag is true only when the view's top is below the window top and its
                    // bottom is above threshold. Example: threshold 2000 and height 300 give a y
                    // of 1500 as visible, because 1500 < 1700; a y of 1800 is not visible.
                    var isScrolling = false
                    if (first > 0.0f) {
                        // The low 32 bits of the packed IntSize hold the height as an int.
                        val height = (coordinates.size.packedValue and 0xFFFFFFFFL).toInt().toFloat()
                        if (first < threshold - height) {
                            isScrolling = true
                        }
                    }
                    if (isScrolling) {
                        // visibleSince is stamped only on the transition from hidden to visible,
                        // so repeated callbacks while visible do not reset it.
                        if (!state.visible) {
                            state.visibleSince = System.currentTimeMillis()
                        }
                        state.visible = true
                        // visibleSeconds grows only in the hidden branch. A refresh therefore
                        // fires on the first visible callback after earlier visible stretches
                        // total more than 5 seconds. Example: 4 s, then 3 s, adds up to 7, which
                        // triggers it.
                        val shownSeconds = state.visibleSeconds
                        if (shownSeconds > 5) {
                            NavigationHelper.logInfo("requestAd:$key=$shownSeconds", "adShowTime")
                            state.visibleSeconds = 0
                            // Nulls d on the ad being replaced before state.nativeAd is
                            // overwritten.
                            val old = state.nativeAd
                            if (old != null) {
                                old.d = null
                            }
                            // The activity and the container are held through WeakReference. extra
                            // must be non-null, because the cast at the top of the branch throws
                            // on null.
                            val scarAd = NativeScarAd(
                                WeakReference(activity),
                                extra,
                                WeakReference(state.container),
                                NativeAdParamsListener(state),
                                null
                            )
                            scarAd.nativeIds = NativeAdIds(
                                R.layout.reading_native_small_ad_2,
                                R.id.title_text_view,
                                R.id.body_text_view,
                                R.id.star_rating_view,
                                R.id.advertiser_textView,
                                R.id.icon_image_view,
                                R.id.media_view_container,
                                R.id.ad_options_view,
                                R.id.cta_button
                            )
                            state.nativeAd = scarAd
                            val callback = controller.callback
                            // With no callback set, the new ad is still stored in state but is not
                            // shown.
                            if (callback != null) {
                                AdShowHelper.showAdWithRetry(callback, scarAd)
                            }
                        }
                    } else {
                        // Elapsed time is added as whole seconds, truncated. Example: 2.9 s adds
                        // 2.
                        if (state.visible) {
                            val start = state.visibleSince
                            state.visibleSeconds += ((System.currentTimeMillis() - start) / 1000).toInt()
                            NavigationHelper.logInfo("PagerScroll:$key=${state.visibleSeconds}", "adShowTime")
                        }
                        state.visible = false
                    }
                }
            }
        }
        // Both branches return Unit, because the result only satisfies Function1.
        return Unit
    }
}
