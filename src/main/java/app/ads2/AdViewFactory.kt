/*
 * Builds the Android view for the reading native ad. It inflates the container layout, fills in
 * the hint and button texts, and makes the hint row start the pay-or-rewarded flow on tap. It also
 * publishes the inner ad container through containerHolder. The same adState goes to both the
 * click listener, which writes each new rewarded ad, and the attach listener.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.MutableState
import app.ads.payload.AdController
import app.ads3.RewardedScarAd
import app.tasks.AttachStateListener
import com.welbeno.en.flutter.comic_en.R

// Inflates the reading native ad container and wires up its hint button
class AdViewFactory(
    private val hintText: String,
    private val buttonText: String,
    private val showHint: Boolean,
    private val clickContext: androidx.navigation.NavController,
    private val activity: Activity,
    private val adListener: AdShowController,
    private val onAdClick: () -> Unit,
    private val adState: MutableState<RewardedScarAd?>,
    private val containerHolder: MutableState<FrameLayout?>,
    private val attachState: MutableState<AdController?>,
) : Function1<Context, View> {
    override operator fun invoke(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.reading_native_ad_container, null)
        val container = view.findViewById<FrameLayout>(R.id.ad_container)
        val textHint = view.findViewById<TextView>(R.id.text_hint)
        val textBtn = view.findViewById<TextView>(R.id.text_btn)
        val llayout = view.findViewById<View>(R.id.llayout_ad_hint)
        // The hint and button views must exist in the layout, or these lines throw. A missing hint
        // row only means no click handling.
        textHint!!.text = hintText
        textBtn!!.text = buttonText
        // showHint becomes the listener's payEnabled flag, so when it is true a tap opens the pay
        // page instead of loading an ad.
        llayout?.setOnClickListener(AdClickListener(showHint, clickContext, activity, adListener, onAdClick, adState))
        // containerHolder is overwritten on every inflation, so it points at the most recently
        // built container.
        containerHolder.value = container
        // The attach listener (kind 1) receives both the controller state and the rewarded-ad state.
        view.addOnAttachStateChangeListener(AttachStateListener(1, attachState, adState))
        return view
    }
}
