/*
 * Holds one keyframe's animation vector and easing as a value: two instances are equal exactly
 * when both fields are equal, and hashCode and toString also include a fixed arc mode.
 */
package a0

import androidx.compose.animation.core.AnimationVector as t_2
import androidx.compose.animation.core.Easing as b0_2

class h3_2(
    val vectorValue: t_2,
    val easing: b0_2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is h3_2) {
            if (vectorValue == other.vectorValue && easing == other.easing) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val partial = vectorValue.hashCode() * 31
        // Example: a vector hash of 2 and an easing hash of 3 give (3 + 62) * 31 = 2015, and
        // adding the arc term of 0 leaves 2015.
        val combined = (easing.hashCode() + partial) * 31
        // the arc mode is always 0
        return 0.hashCode() + combined
    }

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))"
}
