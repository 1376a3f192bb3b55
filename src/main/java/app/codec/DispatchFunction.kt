package app.codec

import actions.ActionHolder
import content.ContentConstants
import content.ContentKeys
import content.RequestScope
import core.KeyValue
import core.UnitValue
import elements.Element
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import functions.Transform
import graphics.Color2
import graphics.ColorRef
import graphics.OptionalText
import headers.HeaderMap
import helpers.ToastHelper
import http.RequestBuilder
import http.UrlCodec
import labels.Label
import layout.LayoutItem
import lazy.ItemKey
import lazy.LazyScope
import nodes.LeafNode
import nodes.ListNode
import serialization.Producer
import state.UiState
import style.Attachment
import style.Category
import style.Contact
import style.Location
import style.Priority
import style.Status
import time.Timestamp

/** Runs one of several small lambda bodies, chosen by [caseIndex]. */
class DispatchFunction(val caseIndex: Int) : Transform {
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            // Restores a span style from its saved list; `false` marks an absent entry.
            0 -> run {
                // Entries are read by position, so a list shorter than 14 throws
                // IndexOutOfBoundsException. Index 5 is never read, and the sixth SpanStyleRange
                // argument is always null.
                val list = input as List<*>
                val colorValue = list[0]
                val stability = ColorRef.STABILITY
                // For both colours, `false` restores as ColorRef.UNSPECIFIED while null fails the
                // `!!` with a NullPointerException. Any other value must be an Int.
                val color = (if (colorValue != null) {
                    if (colorValue == false) ColorRef(ColorRef.UNSPECIFIED) else ColorRef(Color2.toColor(colorValue as Int))
                } else null)!!.value
                val timestampValue = list[1]
                val timestampUnits = Timestamp.UNITS
                val restoreTimestamp: Transform = Codecs.timestampSaver.restorer
                // Both timestamps are required. A null entry throws at `!!` rather than falling
                // back to a default.
                val timestamp = (if (timestampValue != null) restoreTimestamp.invoke(timestampValue) as Timestamp? else null)!!.value
                val fontWeightValue = list[2]
                val defaultWeight = FontWeight.DEFAULT
                val fontWeightSaver = Codecs.fontWeightSaver
                // For each optional field, `false` and null both restore as null, so the saver's
                // restorer only ever sees a real value.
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
                // A non-null entry that is not a String throws ClassCastException.
                val text = if (textValue != null) textValue as String? else null
                val secondTimestampValue = list[7]
                val secondTimestamp = (if (secondTimestampValue != null) restoreTimestamp.invoke(secondTimestampValue) as Timestamp? else null)!!.value
                val attachmentValue = list[8]
                val attachmentSaver = Codecs.attachmentSaver
                val attachment = if (attachmentValue == false || attachmentValue == null) null
                    else (attachmentSaver.restorer as Transform).invoke(attachmentValue) as Attachment?
                val locationValue = list[9]
                val locationSaver = Codecs.locationSaver
                val location = if (locationValue == false || locationValue == null) null
                    else (locationSaver.restorer as Transform).invoke(locationValue) as Location?
                val labelValue = list[10]
                val defaultLabel = Label.DEFAULT
                val labelSaver = Codecs.labelSaver
                val label = if (labelValue == false || labelValue == null) null
                    else (labelSaver.restorer as Transform).invoke(labelValue) as Label?
                val secondColorValue = list[11]
                val secondColor = (if (secondColorValue != null) {
                    if (secondColorValue == false) ColorRef(ColorRef.UNSPECIFIED) else ColorRef(Color2.toColor(secondColorValue as Int))
                } else null)!!.value
                val contactValue = list[12]
                val contactSaver = Codecs.contactSaver
                val contact = if (contactValue == false || contactValue == null) null
                    else (contactSaver.restorer as Transform).invoke(contactValue) as Contact?
                val optionalTextValue = list[13]
                val defaultOptionalText = OptionalText.DEFAULT
                val optionalTextSaver = Codecs.optionalTextSaver
                val optionalText = if (optionalTextValue == false || optionalTextValue == null) null
                    else (optionalTextSaver.restorer as Transform).invoke(optionalTextValue) as OptionalText?
                SpanStyleRange(color, timestamp, fontWeight, fontStyle, fontSynthesis, null, text, secondTimestamp,
                    attachment, location, label, secondColor, contact, optionalText, 49184)
            }
            1 -> run {
                val list = input as List<*>
                // Both entries are required. A null flag, or a ticket saved as null or `false`,
                // throws NullPointerException.
                val flag = (list[0] as Boolean?)!!
                val ticketValue = list[1]
                val ticketSaver = StyleCodecs.ticketSaver
                val ticket = if (ticketValue == false || ticketValue == null) null
                    else (ticketSaver.restorer as Transform).invoke(ticketValue) as Ticket?
                FlagHolder(ticket!!.value, flag)
            }
            2 -> Ticket(input as Int)
            3 -> Priority(input as Int)
            4 -> run {
                val list = input as List<*>
                val categoryValue = list[0]
                val categorySaver = StyleCodecs.categorySaver
                val category = if (categoryValue == false || categoryValue == null) null
                    else (categorySaver.restorer as Transform).invoke(categoryValue) as Category?
                val categoryId = category!!.value
                val flag = (list[1] as Boolean?)!!
                Status(categoryId, flag)
            }
            5 -> Category(input as Int)
            6 -> run {
                // The cast only checks the type and the string is then discarded. Input that is
                // not a String or null throws ClassCastException.
                input as String?
                UnitValue.INSTANCE
            }
            7 -> UiState.copyWith(input as UiState, null, false, 19)
            8 -> UiState.copyWith(input as UiState, null, true, 27)
            9 -> UiState.copyWith(input as UiState, null, false, 27)
            10 -> (input as Char) == '-'
            11 -> (input as Char) == '-'
            12 -> run {
                val ch = input as Char
                // Matches the letter T in either case.
                ch == 'T' || ch == 't'
            }
            13 -> (input as Char) == ':'
            14 -> (input as Char) == ':'
            // Digits '0'..'9'
            15 -> run {
                val ch = input as Char
                '0' <= ch && ch < ':'
            }
            16 -> run {
                val list = input as List<*>
                val defaultItem = LayoutItem.DEFAULT
                val index = list[0] as Int
                val fraction = list[1] as Float
                // list[2] is not read here. The producer is given the whole list together with 3.
                LayoutItem(index, fraction, Producer(list, 3))
            }
            17 -> run {
                val action = (input as ActionHolder).action
                // A null action is skipped, and Unit is returned either way.
                action?.invoke()
                UnitValue.INSTANCE
            }
            18 -> run {
                input as LazyScope
                ItemKey(ToastHelper.span(3))
            }
            19 -> run {
                input as LazyScope
                ItemKey(ToastHelper.span(3))
            }
            20 -> run {
                input as LazyScope
                ItemKey(ToastHelper.span(3))
            }
            // URL-encoded "key=value", or just the key when there is no value.
            21 -> run {
                val pair = input as KeyValue
                // Both key and value are encoded. The value goes through toString() first, so the
                // number 5 is encoded as the text "5".
                var text = UrlCodec.encode(pair.first as String?, true)
                val value = pair.second
                if (value != null) {
                    text = text + "=" + UrlCodec.encode(value.toString(), true)
                }
                text
            }
            22 -> run {
                val pair = input as KeyValue
                val key = pair.first as String?
                val value = pair.second
                // Unlike case 21, nothing is encoded here. Through the string template, a null key
                // with a value yields "null=value". With a null value the key is returned as is,
                // which may itself be null.
                if (value != null) "$key=$value" else key
            }
            // This is a safe cast, so any other element type, or null, yields null instead of
            // throwing.
            23 -> (input as Element?) as? ListNode
            24 -> (input as Element?) as? LeafNode
            25 -> run {
                val scope = input as RequestScope
                val properties = ContentConstants.PROPERTIES
                scope.put(ContentKeys.MARKER, UnitValue.INSTANCE)
                UnitValue.INSTANCE
            }
            26 -> run {
                val headers: HeaderMap = input as RequestBuilder
                // Cases 26 to 28 and the fallback all append the same form-encoded Content-Type
                // header.
                headers.append("Content-Type", "application/x-www-form-urlencoded")
                UnitValue.INSTANCE
            }
            27 -> run {
                val headers: HeaderMap = input as RequestBuilder
                headers.append("Content-Type", "application/x-www-form-urlencoded")
                UnitValue.INSTANCE
            }
            28 -> run {
                val headers: HeaderMap = input as RequestBuilder
                headers.append("Content-Type", "application/x-www-form-urlencoded")
                UnitValue.INSTANCE
            }
            else -> run {
                // Any index above 28 or below 0 lands here, so the input must be a RequestBuilder
                // or the cast throws.
                val headers: HeaderMap = input as RequestBuilder
                headers.append("Content-Type", "application/x-www-form-urlencoded")
                UnitValue.INSTANCE
            }
        }
    }
}
