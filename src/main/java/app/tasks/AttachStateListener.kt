/*
 * Implements View.OnAttachStateChangeListener for several unrelated teardown jobs: kind picks the
 * job, and source and target hold the two objects it works on, cast to the right types only when
 * an event fires. Only kind 0 reacts to attach. Every kind reacts to detach, by detaching a
 * presenter, releasing ad objects or cancelling a Recomposer.
 */
package app.tasks

import android.view.View

import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView

import androidx.compose.runtime.MutableState as e1_2
import androidx.compose.runtime.Recomposer as f2_2

/** Attach-state listener whose reaction is selected by [kind]. */
class AttachStateListener(
    val kind: Int,
    val source: Any?,
    val target: Any?
) : View.OnAttachStateChangeListener {

    /**
     * Kind 0 pairs the player (target) with its view (source), so the presenter attaches to the
     * view on attach and detaches from it on detach.
     */
    constructor(vastVideoPlayer: VastVideoPlayer, vastVideoAdPlayerView: VastVideoAdPlayerView) :
        this(0, vastVideoAdPlayerView, vastVideoPlayer)

    private fun onViewEvent(view: View) {}

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> (target as VastVideoPlayer).vastVideoPlayerPresenter.attachView(source as VastVideoAdPlayerView)
            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                // The listener removes itself before detaching the presenter, so re-adding the
                // same view to a window will not attach the presenter again.
                view.removeOnAttachStateChangeListener(this@AttachStateListener)
                (target as VastVideoPlayer).vastVideoPlayerPresenter.detachView()
            }
            1 -> {
                val adControl = (source as e1_2<*>).value as app.ads.payload.AdController?
                adControl?.destroy()
                val scarAd: com.unity3d.scar.adapter.common.h_2? = (target as e1_2<*>).value as app.ads3.RewardedScarAd?
                scarAd?.d = null
            }
            2 -> {
                val adEntry = (source as app.ads2.AdShowController).adStates.get(target as String) as app.ads2.NativeADParams?
                if (adEntry != null) {
                    adEntry.adControl?.destroy()
                    adEntry.adModel?.d = null
                }
            }
            else -> {
                (source as View).removeOnAttachStateChangeListener(this@AttachStateListener)
                (target as f2_2).cancel()
            }
        }
    }
}
