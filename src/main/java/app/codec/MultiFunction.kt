/*
 * Runs one of many small two-argument routines, picked by the integer kind fixed when the object
 * is built, so one class can act as many different function objects. Most kinds take a ScreenState
 * and a value and return either one field of the value or a list of its fields, each passed with
 * its codec and the state to Codecs.encode. Other kinds draw or skip composable content, read
 * characters, compare values, or save navigation state into a Bundle. Most branches cast their
 * arguments, so a wrong pair of arguments throws ClassCastException. Branches that do not return a
 * value of their own end with UnitResult.INSTANCE.
 */
package app.codec

import android.os.Bundle
import android.os.Parcelable
import app.coroutine3.Orientation
import base.Tuple
import base.UnitResult
import collections.MapUtils
import com.welbeno.en.flutter.comic_en.R
import composition.ComposeFlags
import composition.ComposeScope
import composition.ComposeScopeImpl
import context.ContextElement
import context.ContextSet
import functions.BinaryFunction
import graphics.PackedColor
import icons.ImageIcons
import input.EditorValue
import layout.Sizing
import lists.Lists
import matching.MatchInput
import nav.BackStackEntryState
import nav.NavigationHost
import nav.NavigationHostImpl
import nav.RouteNavigator
import pager.PageState
import ranges.Clamping
import screens.SectionContent
import scroll.ScrollerState
import state.ScreenState
import style.DecorationMask
import style.Hyphenation
import style.LineBreaking
import style.LinearityMode
import style.MotionStyle
import style.ShiftAmount
import style.TextAlignment
import style.WritingDirection
import ui.BaseModifier
import units.Measure
import widgets.DefaultContent

/**
 * The kind never changes after construction, so each instance always takes the same branch of
 * invoke.
 */
class MultiFunction(val kind: Int) : BinaryFunction {
    override fun invoke(obj1: Any?, value1: Any?): Any? {
        // This is read before the branch is chosen because the drawing branches return nothing
        // themselves and fall through to return it at the end.
        val unit = UnitResult.INSTANCE

        when (kind) {
            0 -> {
                val state = obj1 as ScreenState
                val event = value1 as DecorationMask

                return event.mask
            }
            1 -> {
                val state = obj1 as ScreenState
                val event = value1 as ShiftAmount

                return event.amount
            }
            2 -> {
                val state = obj1 as ScreenState
                val event = value1 as VerbatimText

                return event.verbatim
            }
            3 -> {
                val state = obj1 as ScreenState
                val event = value1 as ParagraphAttributes

                // The list has no keys, so the position of each entry is the only thing that marks
                // its field. Adding, removing or reordering entries changes what every later
                // position means. Several raw fields are wrapped first (TextAlignment,
                // WritingDirection, Measure, LineBreaking, Hyphenation) so that they match the
                // type each codec is given.
                return Lists.listOf(
                    Codecs.encode(TextAlignment(event.alignment), Codecs.alignmentCodec, state),
                    Codecs.encode(WritingDirection(event.direction), Codecs.directionCodec, state),
                    Codecs.encode(Measure(event.lineHeight), Codecs.measureCodec, state),
                    Codecs.encode(event.indent, Codecs.indentCodec, state),
                    Codecs.encode(event.platformStyle, ExtraCodecs.platformStyleCodec, state),
                    Codecs.encode(event.lineHeightStyle, Codecs.lineHeightStyleCodec, state),
                    Codecs.encode(LineBreaking(event.lineBreak), ExtraCodecs.lineBreakCodec, state),
                    Codecs.encode(Hyphenation(event.hyphens), Codecs.hyphenationCodec, state),
                    Codecs.encode(event.motion, ExtraCodecs.motionCodec, state)
                )
            }
            4 -> {
                val state = obj1 as ScreenState
                val event = value1 as UrlReference

                return event.url
            }
            5 -> {
                val state = obj1 as ScreenState
                val event = value1 as SpanAttributes

                // The sixth entry is the literal -1 and the seventh is featureSettings with no
                // codec, so fourteen positions are fixed here. The foreground goes in as its
                // color() wrapped in PackedColor, while the background is wrapped directly.
                return Lists.listOf(
                    Codecs.encode(PackedColor(event.foreground.color()), Codecs.colorCodec, state),
                    Codecs.encode(Measure(event.fontSize), Codecs.measureCodec, state),
                    Codecs.encode(event.fontWeight, Codecs.fontWeightCodec, state),
                    Codecs.encode(event.fontStyle, Codecs.fontStyleCodec, state),
                    Codecs.encode(event.fontSynthesis, Codecs.fontSynthesisCodec, state),
                    -1,
                    event.featureSettings,
                    Codecs.encode(Measure(event.letterSpacing), Codecs.measureCodec, state),
                    Codecs.encode(event.baselineShift, Codecs.baselineShiftCodec, state),
                    Codecs.encode(event.geometricTransform, Codecs.geometricTransformCodec, state),
                    Codecs.encode(event.locales, Codecs.localesCodec, state),
                    Codecs.encode(PackedColor(event.background), Codecs.colorCodec, state),
                    Codecs.encode(event.decoration, Codecs.decorationCodec, state),
                    Codecs.encode(event.shadow, Codecs.shadowCodec, state)
                )
            }
            6 -> {
                val state = obj1 as ScreenState
                val event = value1 as LinkStyles

                // All four link states go through the same spanCodec, in the fixed order normal,
                // focused, hovered, pressed.
                return Lists.listOf(
                    Codecs.encode(event.style, Codecs.spanCodec, state),
                    Codecs.encode(event.focusedStyle, Codecs.spanCodec, state),
                    Codecs.encode(event.hoveredStyle, Codecs.spanCodec, state),
                    Codecs.encode(event.pressedStyle, Codecs.spanCodec, state)
                )
            }
            7 -> {
                val state = obj1 as ScreenState
                val event = value1 as TaggedValue

                // The tag stays as it is, but the code is wrapped in a new StreamException so that
                // streamExceptionCodec receives the type it is paired with, which is the type kind
                // 8 unpacks.
                return Lists.listOf(
                    event.tag,
                    Codecs.encode(StreamException(event.code), ExtraCodecs.streamExceptionCodec, state)
                )
            }
            8 -> {
                val state = obj1 as ScreenState
                val event = value1 as StreamException

                return event.code
            }
            9 -> {
                val state = obj1 as ScreenState
                val event = value1 as LineBreaking
                return event.value
            }
            10 -> {
                val state = obj1 as ScreenState
                val event = value1 as MotionStyle

                // The linearity is wrapped in LinearityMode, the type kind 11 unpacks. The
                // subpixel flag is stored without a codec.
                return Lists.listOf(
                    Codecs.encode(LinearityMode(event.linearity), ExtraCodecs.linearityCodec, state),
                    event.subpixel
                )
            }
            11 -> {
                val state = obj1 as ScreenState
                val event = value1 as LinearityMode

                return event.value
            }
            12 -> {
                val state = obj1 as ScreenState
                val event = value1 as PageState

                // The offset fraction is bounded to -0.5 and 0.5 through Clamping.clamp. For
                // example, 0.7 is stored as 0.5 and -0.9 as -0.5, while currentPage and pageCount
                // are stored unchanged.
                return Lists.arrayListOf(
                    event.currentPage,
                    Clamping.clamp(event.currentPageOffsetFraction, -0.5f, 0.5f),
                    event.pageCount
                )
            }
            13, 14 -> {
                // Content without anything to draw
                val composer = obj1 as ComposeScope
                composer as ComposeScopeImpl

                val bits = value1 as Int
                // The low bit and the low two bits are passed separately. For bits 2, the call
                // gets 0 and false. For bits 3, it gets 1 and true. For bits 0, it gets 0 and
                // true. When shouldExecute is false, the group is skipped, and otherwise nothing
                // is emitted.
                if (!composer.shouldExecute(bits and 1, (bits and 0b11) != 2))
                    composer.skipToGroupEnd()

            }
            // This returns its first argument unchanged and ignores the second. Anything that is
            // not a Boolean throws ClassCastException.
            15 -> return obj1 as Boolean
            16, 17 -> {
                val self = obj1 as ContextSet
                val element = value1 as ContextElement

                // Kinds 16 and 17 share this code and both return the set combined with the
                // element through plus.
                return self.plus(element)
            }
            18 -> {
                val self = obj1 as Tuple
                val index = value1 as Int

                // The tuple's first member must be a String. An index outside it throws
                // StringIndexOutOfBoundsException.
                return (self.first as String)[index]
            }
            19 -> {
                obj1 as Char
                value1 as Int

                // Both arguments are still cast, so wrong types throw, but the result is false for
                // every character and index.
                return false
            }
            20 -> {
                val value = obj1 as Char
                value1 as Int

                // The index is ignored, and only the plain space character gives true, so a tab or
                // newline gives false.
                return value == ' '
            }
            21 -> {
                val composer = obj1 as ComposeScope
                composer as ComposeScopeImpl

                val bits = value1 as Int
                // This uses the same bit test as kinds 13 and 14. When shouldExecute passes, the
                // search_delete drawable is drawn at size 12 by 15 on the base modifier; otherwise
                // the group is skipped.
                if (composer.shouldExecute(bits and 1, (bits and 0b11) != 2))

                    ImageIcons.DrawableIcon(
                        R.drawable.search_delete,
                        Sizing.size(BaseModifier.INSTANCE, 12, 15),
                        null,
                        composer,
                        48,
                        4
                    )
                else
                    composer.skipToGroupEnd()

            }
            22 -> {
                val composer = obj1 as ComposeScope
                value1 as Int

                // The Int argument is only checked by its cast and is not passed on. Content
                // always receives ComposeFlags.update(1).
                SectionContent.Content(composer, ComposeFlags.update(1))
            }
            23 -> {
                val self = obj1 as CharSequence
                val index = value1 as Int

                // Any CharSequence is accepted. An index outside its length throws.
                return self[index]
            }
            24 -> {
                val self = obj1 as MatchInput
                val index = value1 as Int

                // This indexes the input's text property, not the MatchInput itself.
                return self.text[index]
            }
            25 -> {
                val state = obj1 as ScreenState
                val event = value1 as ScrollerState

                // The orientation is stored as a Boolean that is true only for
                // Orientation.Vertical, so any other orientation gives false.
                return Lists.arrayListOf(
                    event.offset.read(),
                    (event.orientation.value as Orientation) == Orientation.Vertical
                )
            }
            26 -> {
                val data = obj1 as ScreenState
                val state = value1 as EditorValue

                // The selection is wrapped in SelectionRange before being paired with
                // selectionCodec. The text goes in first and the selection second.
                return Lists.listOf(
                    Codecs.encode(state.text, Codecs.textCodec, data),
                    Codecs.encode(SelectionRange(state.selection), Codecs.selectionCodec, data)
                )
            }
            27 -> {
                // Kotlin == calls equals and handles null, so two null arguments give true.
                return obj1 == value1
            }
            28 -> {
                // Saves the navigation state into a bundle, or returns null when there is nothing to save
                val screenState = obj1 as ScreenState
                // The cast requires the concrete NavigationHostImpl, even though the value is held
                // as the NavigationHost interface.
                val host: NavigationHost = value1 as NavigationHostImpl
                val navController = host.controller

                val savedBackStacks = navController.savedBackStacks
                val backQueue = navController.backQueue
                val backStackEntryIds = navController.backStackIds

                val navigatorNames = ArrayList<String>()

                MapUtils.emptyMap()
                val state = com.facebook.appevents.n.g()
                for ((name, navigator) in MapUtils.toMap(navController.navigatorRegistry.navigators)) {
                    name as String
                    navigator as RouteNavigator
                    // Only navigators that have state of their own are saved, each under its name.
                    val savedState = navigator.onSaveState()
                    // A navigator whose onSaveState returns null is left out of both the names
                    // list and the state passed to F.
                    if (savedState != null) {
                        navigatorNames.add(name)
                        com.facebook.appevents.h_2.F(state, name, savedState)
                    }
                }

                var navState: Bundle?
                if (navigatorNames.isNotEmpty()) {
                    MapUtils.emptyMap()
                    navState = com.facebook.appevents.n.g()
                    com.facebook.appevents.h_2.G(state, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    com.facebook.appevents.h_2.F(navState, "android-support-nav:controller:navigatorState", state)
                } else {
                    navState = null
                }

                // This Bundle and the three below are each created only when their section has
                // data. The method therefore returns null when no navigator saved anything, all
                // three back-stack collections are empty, and deepLinkHandled is false.
                if (backQueue.isNotEmpty()) {
                    if (navState == null) {
                        MapUtils.emptyMap()
                        navState = com.facebook.appevents.n.g()
                    }
                    val backStackList =
                        ArrayList<Parcelable>()

                    // Entries are converted in queue order, so the stored list keeps the order of
                    // the back queue.
                    for (entry in backQueue) {
                        backStackList.add(BackStackEntryState(entry).toParcelable())
                    }

                    navState.putParcelableArrayList("android-support-nav:controller:backStack", backStackList)
                }

                if (backStackEntryIds.isNotEmpty()) {
                    if (navState == null) {
                        MapUtils.emptyMap()
                        navState = com.facebook.appevents.n.g()
                    }
                    val backStackDestIds =
                        IntArray(backStackEntryIds.size)
                    val backStackIds =
                        ArrayList<String>()

                    var index = 0
                    // Both arrays are filled at the same index so that position i in each
                    // describes the same pair. A null entry id is stored as "" to keep them
                    // aligned. For example, the pairs (5, "a") and (7, null) become destination
                    // ids [5, 7] and entry ids ["a", ""].
                    for ((destId, entryId) in backStackEntryIds) {
                        backStackDestIds[index] = destId.toInt()
                        backStackIds.add(entryId ?: "")
                        index++
                    }

                    navState.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                    com.facebook.appevents.h_2.G(navState, "android-support-nav:controller:backStackIds", backStackIds)
                }

                if (savedBackStacks.isNotEmpty()) {
                    if (navState == null) {
                        MapUtils.emptyMap()
                        navState = com.facebook.appevents.n.g()
                    }
                    val backStackStates =
                        ArrayList<String>()
                    // Each owner id is added to the list, and that owner's entries are stored
                    // under a key made from the shared prefix plus the id. Reading them back
                    // therefore needs the id list first.
                    for ((ownerId, entries) in savedBackStacks) {
                        backStackStates.add(ownerId)
                        val backStates =
                            ArrayList<Parcelable>()

                        for (entry in entries) {
                            backStates.add(entry.toParcelable())
                        }

                        navState.putParcelableArrayList(
                            "android-support-nav:controller:backStackStates:$ownerId",
                            backStates
                        )
                    }

                    com.facebook.appevents.h_2.G(navState, "android-support-nav:controller:backStackStates", backStackStates)
                }

                // The flag is written only when it is true, so a missing key stands for false.
                if (host.deepLinkHandled) {
                    if (navState == null) {
                        MapUtils.emptyMap()
                        navState = com.facebook.appevents.n.g()
                    }
                    navState.putBoolean("android-support-nav:controller:deepLinkHandled", host.deepLinkHandled)
                }

                return navState
            }
            else -> {
                // This is the branch for every kind not listed above, including negative ones. It
                // calls DefaultContent.Content in the same way kind 22 calls
                // SectionContent.Content.
                val composer = obj1 as ComposeScope
                value1 as Int

                DefaultContent.Content(composer, ComposeFlags.update(1))
            }
        }

        return unit
    }

    /**
     * The first parameter is discarded, and the object is built from kind alone.
     */
    constructor(ignored: Int, kind: Int) : this(kind)
}
