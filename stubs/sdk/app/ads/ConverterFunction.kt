// Stand-ins for compose-animation-core's VectorConverters as R8 merged them (app.ads.ConverterFunction, one
// kind per direction of each converter; app.ads.ConverterPair, the private TwoWayConverterImpl): what
// app.ads.AnimationVectors builds its converter fields from. Kinds 3 and 20 are the Float converter's two
// directions; the others hand the value on as it is. The app never converts through these copies.
package app.ads

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

class ConverterFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> AnimationVector1D(p1 as Float)
        20 -> (p1 as AnimationVector1D).value
        else -> p1
    }
}

class ConverterPair(private val toVector: (Any?) -> Any?, private val fromVector: (Any?) -> Any?) :
    TwoWayConverter<Any?, AnimationVector> {
    override val convertToVector: (Any?) -> AnimationVector = { toVector(it) as AnimationVector }
    override val convertFromVector: (AnimationVector) -> Any? = { fromVector(it) }
}
