// Stands in for the private savers of androidx.compose.ui.text.SaversKt and Savers_androidKt
// (restore side) that R8 inlined into DispatchFunction kinds 0, 1 and 4. Kotlin can't name those
// file facades, so each entry hands on the real saver's restore. The app never runs it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.codec

import androidx.compose.runtime.saveable.Saver as LibSaver
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

/** One library saver, seen through its restore lambda. */
class SaverRef(private val saver: LibSaver<*, Any>) {
    val restorer: Transform = { value -> saver.restore(value!!) }
}

object Codecs {
    val timestampSaver = SaverRef(TextUnit.Saver)
    val fontWeightSaver = SaverRef(FontWeight.Saver)
    val fontStyleSaver = SaverRef(FontStyle.Saver)
    val fontSynthesisSaver = SaverRef(FontSynthesis.Saver)
    val attachmentSaver = SaverRef(BaselineShift.Saver)
    val locationSaver = SaverRef(TextGeometricTransform.Saver)
    val labelSaver = SaverRef(LocaleList.Saver)
    val contactSaver = SaverRef(TextDecoration.Saver)
    val optionalTextSaver = SaverRef(Shadow.Saver)
}

object StyleCodecs {
    val ticketSaver = SaverRef(EmojiSupportMatch.Saver)
    val categorySaver = SaverRef(TextMotion.Linearity.Saver)
}
