/*
 * Receives a PixelCopy finish callback and forwards its result code. Kind 0 goes to tg_2.a with a
 * BooleanRef, and any other kind goes to BlackScreenDetector.a with a callback and the bitmap.
 */
package app.dispatch

import android.graphics.Bitmap
import android.view.PixelCopy
import com.inmobi.media.tg_2
import com.vungle.ads.internal.util.BlackScreenDetector
import kotlin.jvm.internal.Ref

class PixelCopyListener(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        when (kind) {
            0 -> tg_2.a(target as Ref.BooleanRef, extra as tg_2, copyResult)
            else -> BlackScreenDetector.a(target as Function1<Any?, Any?>, extra as Bitmap, copyResult)
        }
    }
}
