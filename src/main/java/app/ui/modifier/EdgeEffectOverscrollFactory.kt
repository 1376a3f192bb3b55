/*
 * Gives a context, a Density, a packed color and PaddingValues value equality. equals returns true
 * only when the other object has exactly this class and all four fields are equal, and hashCode
 * mixes the same four fields, so equal instances always hash alike.
 */
package app.ui.modifier

import androidx.compose.ui.unit.Density as c_2
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues as y1_2

class EdgeEffectOverscrollFactory(

    val context: Context,

    val config: c_2,

    val color: Long,

    val overscrollStyle: y1_2,

    ) {

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        // A null other has a null class and so gives false; a subclass instance never equals this
        // one.
        if (this.javaClass != other?.javaClass) {
            return false
        }

        other as EdgeEffectOverscrollFactory

        if (this.context != other.context) {
            return false
        }
        if (this.config != other.config) {
            return false
        }
        // The color is compared by its packed value, as Color equality does.
        if (color != other.color) {
            return false
        }
        if (this.overscrollStyle != other.overscrollStyle) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {

        var result = context.hashCode()

        result = 31 * result + config.hashCode()

        result = 31 * result + color.hashCode()

        result = 31 * result + overscrollStyle.hashCode()

        return result
    }
}
