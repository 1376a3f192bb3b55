/*
 * Implements a one-argument function whose behaviour is fixed by the caseIndex given at
 * construction, so each instance serves as one specific lambda. Every call casts its input to the
 * type its case expects and returns a result. The cases restore saved text styling from lists,
 * wrap Ints in small value types, copy a UiState with fixed arguments, test single characters,
 * build query-string pairs, narrow JSON elements, set a semantics key, and append a form
 * Content-Type header. An input of the wrong type fails with a ClassCastException, and no state
 * exists beyond caseIndex.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.codec

import actions.ActionHolder
import androidx.compose.ui.semantics.SemanticsProperties as ContentConstants
import androidx.compose.ui.semantics.SemanticsProperties as ContentKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as RequestScope
import kotlin.Pair as KeyValue
import kotlin.Unit as UnitValue
import kotlinx.serialization.json.JsonElement as Element
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color as Color2
import androidx.compose.ui.graphics.Color as ColorRef
import androidx.compose.ui.graphics.Shadow as OptionalText
import io.ktor.util.StringValuesBuilder as HeaderMap
import io.ktor.http.HeadersBuilder as RequestBuilder
import io.ktor.http.encodeURLParameter
import androidx.compose.ui.text.intl.LocaleList as Label
import androidx.compose.foundation.pager.DefaultPagerState as LayoutItem
import androidx.compose.foundation.lazy.grid.GridItemSpan as ItemKey
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as LazyScope
import kotlinx.serialization.json.JsonPrimitive as LeafNode
import kotlinx.serialization.json.JsonArray as ListNode
import serialization.Producer
import chapter.ChapterChargeState as UiState
import androidx.compose.ui.text.style.BaselineShift as Attachment
import androidx.compose.ui.text.style.TextMotion.Linearity as Category
import androidx.compose.ui.text.style.TextDecoration as Contact
import androidx.compose.ui.text.style.TextGeometricTransform as Location
import androidx.compose.ui.text.style.LineBreak as Priority
import androidx.compose.ui.text.style.TextMotion as Status
import androidx.compose.ui.unit.TextUnit as Timestamp
import androidx.compose.ui.text.EmojiSupportMatch as Ticket
import androidx.compose.ui.text.PlatformParagraphStyle as FlagHolder
import androidx.compose.ui.text.SpanStyle as SpanStyleRange

/** A one-argument lambda as the merged kinds see it (kotlin Function1). */
typealias Transform = (Any?) -> Any?

/** Runs one of several small lambda bodies, chosen by [caseIndex]. */
class DispatchFunction(val caseIndex: Int) : Transform {
    // The when below is evaluated on every call, but caseIndex never changes, so one instance
    // always takes the same branch.
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            // Restores a span style from its saved list; `false` marks an absent entry.
            0 -> run {
                // The list is read by fixed position, so a list shorter than 14 entries throws
                // IndexOutOfBoundsException.
                val list = input as List<*>
                val colorValue = list[0]
                val stability = ColorRef.Companion
                // For both colours, `false` restores as ColorRef.Unspecified while null fails the
                // `!!` with a NullPointerException. Any other value must be an Int.
                val color = (if (colorValue != null) {
                    if (colorValue == false) ColorRef.Unspecified else Color2(colorValue as Int)
                } else null)!!
                val timestampValue = list[1]
                val timestampUnits = Timestamp.Companion
                // One restorer serves both timestamp slots (list[1] and list[7]), and both are
                // required: a null slot fails the `!!` with a NullPointerException.
                val restoreTimestamp: Transform = Codecs.timestampSaver.restorer
                val timestamp = (if (timestampValue != null) restoreTimestamp.invoke(timestampValue) as Timestamp? else null)!!
                val fontWeightValue = list[2]
                val defaultWeight = FontWeight.Companion
                val fontWeightSaver = Codecs.fontWeightSaver
                // This pattern repeats for every optional slot: `false` or null gives null, and
                // anything else goes to that codec's restorer. For example, list[2] == false
                // leaves fontWeight null without calling fontWeightSaver.
                val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
                    else (fontWeightSaver.restorer as Transform).invoke(fontWeightValue) as FontWeight?
                val fontStyleValue = list[3]
                val fontStyleSaver = Codecs.fontStyleSaver
                val fontStyle = if (fontStyleValue == false || fontStyleValue == null) null
                    else (fontStyleSaver.restorer as Transform).invoke(fontStyleValue) as FontStyle?
                val fontSynthesisValue = list[4]
                val fontSynthesisSaver = Codecs.fontSynthesisSaver
                val fontSynthesis = if (fontSynthesisValue == false || fontSynthesisValue == null) null
                    else (fontSynthesisSaver.restorer as Transform).invoke(fontSynthesisValue) as FontSynthesis?
                val textValue = list[6]
                // list[6] must be a String or null; any other type throws ClassCastException.
                val text = if (textValue != null) textValue as String? else null
                val secondTimestampValue = list[7]
                val secondTimestamp = (if (secondTimestampValue != null) restoreTimestamp.invoke(secondTimestampValue) as Timestamp? else null)!!
                val attachmentValue = list[8]
                val attachmentSaver = Codecs.attachmentSaver
                val attachment = if (attachmentValue == false || attachmentValue == null) null
                    else (attachmentSaver.restorer as Transform).invoke(attachmentValue) as Attachment?
                val locationValue = list[9]
                val locationSaver = Codecs.locationSaver
                val location = if (locationValue == false || locationValue == null) null
                    else (locationSaver.restorer as Transform).invoke(locationValue) as Location?
                val labelValue = list[10]
                val defaultLabel = Label.Companion
                val labelSaver = Codecs.labelSaver
                val label = if (labelValue == false || labelValue == null) null
                    else (labelSaver.restorer as Transform).invoke(labelValue) as Label?
                val secondColorValue = list[11]
                val secondColor = (if (secondColorValue != null) {
                    if (secondColorValue == false) ColorRef.Unspecified else Color2(secondColorValue as Int)
                } else null)!!
                val contactValue = list[12]
                val contactSaver = Codecs.contactSaver
                val contact = if (contactValue == false || contactValue == null) null
                    else (contactSaver.restorer as Transform).invoke(contactValue) as Contact?
                val optionalTextValue = list[13]
                val defaultOptionalText = OptionalText.Companion
                val optionalTextSaver = Codecs.optionalTextSaver
                val optionalText = if (optionalTextValue == false || optionalTextValue == null) null
                    else (optionalTextSaver.restorer as Transform).invoke(optionalTextValue) as OptionalText?
                SpanStyleRange(color, timestamp, fontWeight, fontStyle, fontSynthesis, null, text, secondTimestamp,
                    attachment, location, label, secondColor, contact, optionalText)
            }
            1 -> run {
                val list = input as List<*>
                // list[0] must be a non-null Boolean.
                val flag = (list[0] as Boolean?)!!
                val ticketValue = list[1]
                val ticketSaver = StyleCodecs.ticketSaver
                val ticket = if (ticketValue == false || ticketValue == null) null
                    else (ticketSaver.restorer as Transform).invoke(ticketValue) as Ticket?
                FlagHolder(ticket!!, flag)
            }
            // Cases 2, 3 and 5 wrap a raw Int directly. A null or non-Int input throws.
            2 -> Ticket(input as Int)
            3 -> Priority(input as Int)
            4 -> run {
                val list = input as List<*>
                val categoryValue = list[0]
                val categorySaver = StyleCodecs.categorySaver
                val category = if (categoryValue == false || categoryValue == null) null
                    else (categorySaver.restorer as Transform).invoke(categoryValue) as Category?
                val categoryId = category!!
                val flag = (list[1] as Boolean?)!!
                Status(categoryId, flag)
            }
            5 -> Category(input as Int)
            6 -> run {
                // The cast only checks that the input is a String or null. The value is discarded
                // and Unit is returned.
                input as String?
                UnitValue
            }
            // Cases 7, 8 and 9 differ only in the Boolean and Int passed to copyOf. The input must
            // be a non-null UiState.
            7 -> UiState.copyOf(input as UiState, null, false, 19)
            8 -> UiState.copyOf(input as UiState, null, true, 27)
            9 -> UiState.copyOf(input as UiState, null, false, 27)
            // Cases 10 to 15 each test one Char and return a Boolean.
            10 -> (input as Char) == '-'
            11 -> (input as Char) == '-'
            12 -> run {
                val ch = input as Char
                // This accepts the letter in either case, so 'T' and 't' give true and 'x' gives
                // false.
                ch == 'T' || ch == 't'
            }
            13 -> (input as Char) == ':'
            14 -> (input as Char) == ':'
            // Digits '0'..'9'
            15 -> run {
                // ':' follows '9' in character order, so `< ':'` is the same as `<= '9'`. For
                // example, '9' gives true and ':' gives false.
                val ch = input as Char
                '0' <= ch && ch < ':'
            }
            16 -> run {
                val list = input as List<*>
                val defaultItem = LayoutItem.Companion
                val index = list[0] as Int
                val fraction = list[1] as Float
                // Only slots 0 and 1 are read here, as the Int index and Float fraction. The whole
                // list is then passed on to Producer together with 3.
                LayoutItem(index, fraction, Producer(list, 3))
            }
            17 -> run {
                val action = (input as ActionHolder).action
                // A null action is skipped without error, and Unit is returned either way.
                action?.invoke()
                UnitValue
            }
            18 -> run {
                input as LazyScope
                // Cases 18 to 20 return a span of 3 whatever the scope holds. The scope is only
                // type-checked.
                ItemKey(3)
            }
            19 -> run {
                input as LazyScope
                ItemKey(3)
            }
            20 -> run {
                input as LazyScope
                ItemKey(3)
            }
            // URL-encoded "key=value", or just the key when there is no value.
            21 -> run {
                val pair = input as KeyValue<*, *>
                // The argument true makes spaces encode as '+'. For example, ("a b", "c&d") gives
                // "a+b=c%26d".
                var text = (pair.first as String).encodeURLParameter(true)
                val value = pair.second
                // A null second component yields only the encoded key, such as ("a b", null)
                // giving "a+b". A non-String value is encoded through its toString().
                if (value != null) {
                    text = text + "=" + value.toString().encodeURLParameter(true)
                }
                text
            }
            22 -> run {
                val pair = input as KeyValue<*, *>
                // Unlike case 21, nothing is URL-encoded here. For example, ("q", 5) gives "q=5".
                val key = pair.first as String?
                val value = pair.second
                // With a null key and a non-null value, the template writes the text "null=...";
                // with both null, the result is null.
                if (value != null) "$key=$value" else key
            }
            // The result is the element itself when it is a JsonArray, and null otherwise,
            // including for null input.
            23 -> (input as Element?) as? ListNode
            // The result is the element when it is a JsonPrimitive, and null for any other element
            // or null.
            24 -> (input as Element?) as? LeafNode
            25 -> run {
                val scope = input as RequestScope
                val properties = ContentConstants
                // Setting the key to Unit marks the node. Only presence matters for this property,
                // not the value.
                scope[ContentKeys.HideFromAccessibility] = UnitValue
                UnitValue
            }
            26 -> run {
                val headers: HeaderMap = input as RequestBuilder
                // append adds a value instead of replacing one, so calling this twice on the same
                // builder leaves two Content-Type entries.
                headers.append("Content-Type", "application/x-www-form-urlencoded")
                UnitValue
            }
            27 -> run {
                val headers: HeaderMap = input as RequestBuilder
                headers.append("Content-Type", "application/x-www-form-urlencoded")
                UnitValue
            }
            28 -> run {
                val headers: HeaderMap = input as RequestBuilder
                headers.append("Content-Type", "application/x-www-form-urlencoded")
                UnitValue
            }
            else -> run {
                // Any caseIndex outside 0 to 28, negative ones included, lands here and appends
                // the same form header as cases 26 to 28.
                val headers: HeaderMap = input as RequestBuilder
                headers.append("Content-Type", "application/x-www-form-urlencoded")
                UnitValue
            }
        }
    }
}
