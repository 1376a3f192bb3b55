// Stand-in for material3 carousel's createShiftedKeylineListForContentPadding inner lambda (a private synthetic
// of the served KeylinesKt, R8 name carousel.b): adds each keyline shrunk by the size reduction, keeping its
// anchor flag. Only app.ads.CarouselLayoutLambda kind 1 names it; the app never runs it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.material3.carousel

import kotlin.math.abs

fun b(keylines: KeylineList, sizeReduction: Float, scope: KeylineListScope) {
    for (keyline in keylines) {
        scope.add(keyline.size - abs(sizeReduction), keyline.isAnchor)
    }
}
