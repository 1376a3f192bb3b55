// Stands in for Cloudy's RenderScriptToolkit (com.github.skydoves:cloudy, not served): the native
// blur that Cloudy's iterativeBlur (androidx.lifecycle.r_2 kind 4) calls. The app never runs that
// library body; this plain one copies the input into the output without blurring.
package com.skydoves.cloudy.internals.render

import android.graphics.Bitmap
import android.graphics.Canvas

object RenderScriptToolkit {
    fun blur(inputBitmap: Bitmap, outputBitmap: Bitmap, radius: Int): Bitmap {
        Canvas(outputBitmap).drawBitmap(inputBitmap, 0f, 0f, null)
        return outputBitmap
    }
}
