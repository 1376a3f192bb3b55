package com.facebook.appevents

import android.util.Log
import app.ads.payload.AdController

/**
 * Base of the app's ad listeners (AdListenerAdapter, AdCallbackListener, NativeAdParamsListener,
 * NativeAdBinder, SplashAdListener): what became of one ad request. Every event does nothing
 * unless a subclass overrides it. The one-letter names are the ones the callers use.
 */
open class j_2 {
    /** The ad was closed / hidden. */
    open fun q() {
    }

    /** The ad could not be displayed. */
    open fun r() {
    }

    /** The ad was displayed by [ad]. */
    open fun s(ad: AdController) {
        Log.i(TAG, "displayed ${ad.tag}")
    }

    /** No ad: nothing loaded, the placement is not allowed, or the context is gone. */
    open fun t() {
    }

    /** [ad] is loaded and about to be shown. */
    open fun u(ad: AdController) {
        Log.i(TAG, "ready ${ad.tag}")
    }

    /** The user earned the reward of a rewarded ad. */
    open fun v() {
    }

    private companion object {
        const val TAG = "AdListener"
    }
}
