/*
 * Dispatches one two-argument callback among seven bodies chosen by caseIndex: two build nested
 * layout trees through a composer, two forward to screen functions, one handles an AdPreloader
 * result, and two parse zip extra-field records into Ref holders supplied by the caller. The four
 * capture fields hold whatever each case casts them to, so the constructor arguments must match
 * the caseIndex, or invoke throws ClassCastException. Case 0 hands its layout a StateUpdateLambda
 * that writes positions into the same e1_2 state it captures. The zip cases leave their results in
 * Ref objects, which the caller reads after invoke returns.
 */
package app.coroutine

import app.ad.loader.AdPreloader
import app.ad.loader.PreloadResult
import app.comic.ui.ComicScreensKt
import app.home.HomeScreenKt
import app.tabs.SelectTabLambda
import app.text.TextBlockKt
import app.util2.NavigationHelper
import b3.b0_2
import b3.e0_2
import d2.q_2
import k0.g2_2
import k0.k2_2
import k0.p2_2
import k0.x_2
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import p0.j0_2
import p1.d1_2
import p1.e1_2
import p1.k1
import p1.m_2
import p1.r_2
import java.io.IOException
import java.io.Serializable

/**
 * Shared body for several two-argument callbacks; [caseIndex] selects which one runs.
 */
class ComposableLambda(
    val caseIndex: Int,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Alternate constructor that takes caseIndex last; flags is accepted but not stored, and
     * capture3 is narrowed to Serializable before all four captures go to the primary constructor
     * in their original order.
     */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Serializable?,
        capture4: Any?,
        flags: Int,
        caseIndex: Int,
    ) : this(caseIndex, capture1, capture2, capture3, capture4)

    /**
     * The meaning of first and second depends on the case: a composer and change bits in cases 0
     * and 1, a p1.n value in cases 2 and 4 (second unused there), a preload result in case 3, and
     * a header tag and data size in the zip cases.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (caseIndex) {
            0 -> {
                val modifier = capture1 as d2.t_2
                val boundsState = capture2 as e1_2
                val content = capture3 as x1.d_2
                val overlay = capture4 as ActionSlot
                val composer = first as r_2
                val changed = second as Int
                // Bit 0 of changed is passed along, and the second argument is false only when the
                // low two bits equal 2; e.g. changed = 2 or 6 gives false, while 1 or 3 gives
                // true. When composer.S returns false, the body is skipped and composer.V() runs
                // instead.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The position callback is built only when composer.N() returns m_2.a and is
                    // then passed to composer.l0, so later calls reuse the stored instance;
                    // StateUpdateLambda case 0 writes each b0_2 it receives into boundsState.
                    var onPositioned = composer.N()
                    if (onPositioned == m_2.a) {
                        onPositioned = StateUpdateLambda(boundsState, 0)
                        composer.l0(onPositioned)
                    }
                    val positionedModifier = e0_2.m(modifier, onPositioned as Function1<b0_2, Unit>)
                    val measurePolicy = k0.s_2.d(d2.c_2.a, true)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = d2.a_2.c(positionedModifier, composer)
                    val factory = d3.i_2.b
                    // This composer.e0() pairs with the composer.r(true) at the end of the case;
                    // between them composer.l(factory) runs when the S property is true, and
                    // composer.o0() runs otherwise.
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    // Policy, local map, hash and materialized modifier are set in this order,
                    // before content runs, using the same d3.i_2 keys that case 1 uses.
                    p1.h_2.B(d3.i_2.f, measurePolicy, composer)
                    p1.h_2.B(d3.i_2.e, localMap, composer)
                    p1.h_2.t(composer, compoundKeyHash, d3.i_2.g)
                    p1.h_2.x(composer, d3.i_2.h)
                    p1.h_2.B(d3.i_2.d, materialized, composer)
                    content.invoke(composer, 0)
                    var onAction = composer.N()
                    if (onAction == m_2.a) {
                        // Same reuse rule as the position callback: a StateCallbackLambda over
                        // boundsState is created only when N() yields m_2.a, and it is given to
                        // the overlay after content has run.
                        onAction = StateCallbackLambda(boundsState, 0)
                        composer.l0(onAction)
                    }
                    overlay.Content(onAction as Function0<Unit>, composer, 6)
                    composer.r(true)
                } else {
                    composer.V()
                }
            }

            1 -> {
                val hotSection = capture1 as List<String>
                val boySection = capture2 as List<String>
                val girlSection = capture3 as List<String>
                // sectionTabMutator is cast to k1 each time it is read; its g() value decides both
                // which label is marked selected and which of the three lists is shown.
                val sectionTabMutator = capture4 as d1_2
                val composer = first as r_2
                val changed = second as Int
                // Same check as in case 0; when it fails, nothing below runs and composer.V() is
                // called.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = x_2.a(k0.m_2.c, d2.c_2.m, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val modifier = q_2.a
                    val columnModifier = d2.a_2.c(modifier, composer)
                    val factory = d3.i_2.b
                    // Opens the outer column; this e0 pairs with the r(true) at the very end of
                    // the case, after the selected list.
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = d3.i_2.f
                    p1.h_2.B(setPolicy, columnPolicy, composer)
                    val setLocals = d3.i_2.e
                    p1.h_2.B(setLocals, columnLocals, composer)
                    val setHash = d3.i_2.g
                    p1.h_2.t(composer, columnHash, setHash)
                    val setHashDefault = d3.i_2.h
                    p1.h_2.x(composer, setHashDefault)
                    val setModifier = d3.i_2.d
                    p1.h_2.B(setModifier, columnModifier, composer)

                    // Header row: spacer, tab labels, trailing element
                    val rowBaseModifier = p2_2.a
                    // The header row's e0 is matched by the r(true) after the trailing element, so
                    // the tabs row nested inside it has to be closed first.
                    val rowPolicy = g2_2.a(k0.m_2.a, d2.c_2.k, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = d2.a_2.c(rowBaseModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    p1.h_2.B(setPolicy, rowPolicy, composer)
                    p1.h_2.B(setLocals, rowLocals, composer)
                    // rowHash goes through one call together with setHash and setHashDefault,
                    // whereas the column used two separate p1.h_2 calls for the same keys.
                    com.mbridge.msdk.advanced.manager.e_2.r(rowHash, composer, setHash, composer, setHashDefault)
                    p1.h_2.B(setModifier, rowModifier, composer)
                    val spacing = 16f
                    // A spacer of 16 leads the row; the same spacing value is passed again to
                    // k0.b_2.x for each label's modifier.
                    k0.b_2.c(p2_2.q(modifier, spacing), composer)
                    val rowScope = k2_2.a
                    // The tabs row is weighted 1.0f with fill true inside the header row, and each
                    // label is also weighted 1.0f inside the tabs row.
                    val tabsModifier = rowScope.weight(modifier, 1.0f, true)
                    val tabsPolicy = g2_2.a(k0.m_2.e, d2.c_2.j, composer, 6)
                    val tabsHash = composer.T.hashCode()
                    val tabsLocals = composer.m()
                    val tabsMaterialized = d2.a_2.c(tabsModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    p1.h_2.B(setPolicy, tabsPolicy, composer)
                    p1.h_2.B(setLocals, tabsLocals, composer)
                    com.mbridge.msdk.advanced.manager.e_2.r(tabsHash, composer, setHash, composer, setHashDefault)
                    p1.h_2.B(setModifier, tabsMaterialized, composer)
                    // The label loop is bracketed by composer.b0 with a fixed key and by the
                    // r(false) after the loop.
                    composer.b0(-1448692574)
                    // Labels map to indexes 0, 1 and 2 in this order, matching the branches of the
                    // list switch below; a label at index 3 or higher would fall to the else
                    // branch, which shows no list.
                    listOf("HOT", "BOY", "GIRL").forEachIndexed { index, label ->
                        val selected = (sectionTabMutator as k1).g() == index
                        // onSelect is rebuilt when composer.e(index) returns true or N() yields
                        // m_2.a; otherwise the stored SelectTabLambda is reused.
                        val indexChanged = composer.e(index)
                        var onSelect = composer.N()
                        if (indexChanged || onSelect == m_2.a) {
                            onSelect = SelectTabLambda(sectionTabMutator, index)
                            composer.l0(onSelect)
                        }
                        ComicScreensKt.SectionHeader(
                            label,
                            selected,
                            onSelect as Function0<Unit>,
                            rowScope.weight(k0.b_2.x(modifier, spacing, 0.0f, 2), 1.0f, true),
                            composer,
                            0
                        )
                    }
                    // r(false) ends the loop's b0 bracket, and the following r(true) pairs with
                    // the tabs row's e0.
                    composer.r(false)
                    composer.r(true)
                    // Trailing element of the header, emitted after the tabs row is closed and
                    // before the header row's r(true).
                    k0.s_2.a(p2_2.l(modifier, 0), composer, 6)
                    composer.r(true)

                    // List for the selected tab
                    when ((sectionTabMutator as k1).g()) {
                        0 -> {
                            composer.b0(-2061086447)
                            ComicScreensKt.ComicColumnList(hotSection, composer, 0)
                            composer.r(false)
                        }

                        1 -> {
                            composer.b0(-2061084847)
                            ComicScreensKt.ComicColumnList(boySection, composer, 0)
                            composer.r(false)
                        }

                        2 -> {
                            composer.b0(-2061083246)
                            ComicScreensKt.ComicColumnList(girlSection, composer, 0)
                            composer.r(false)
                        }

                        else -> {
                            composer.b0(510382605)
                            composer.r(false)
                        }
                    }
                    // Pairs with the column's e0, so the selected list sits inside the column,
                    // below the header row.
                    composer.r(true)
                } else {
                    composer.V()
                }
            }

            // second is ignored; the captures and first are cast and forwarded, and p1.h_2.F(7)
            // supplies the final argument.
            2 -> HomeScreenKt.PageTabRow(
                capture1 as d2.t_2,
                capture2 as j0_2,
                capture3 as ArrayList<String>,
                capture4 as Function1<Any?, Unit>,
                first as p1.n,
                p1.h_2.F(7)
            )

            3 -> {
                // The job is cancelled and preloading is cleared before the result is examined, so
                // both happen for success, timeout and failure alike.
                val job = capture1 as Job
                val adPreloader = capture2 as AdPreloader
                val ad = capture3 as com.unity3d.scar.adapter.common.h_2
                // ad.b is cast to String and used only as the prefix of the log messages.
                val unitId = ad.b as String
                val afterAds = capture4 as List<String>
                job.cancel(null)
                adPreloader.preloading = false
                val tag = adPreloader.logTag
                // Only SUCCESS calls preload again with the same ad and afterAds; TIMEOUT and
                // every other value, null included, go on to logging only.
                if (second == PreloadResult.SUCCESS) {
                    adPreloader.preload(ad, afterAds)
                }

                // Exactly one message is logged: SUCCESS and TIMEOUT each have their own text, and
                // every other value gives the fail text, e.g. null logs "<unitId> preload fail".
                if (second == PreloadResult.SUCCESS) NavigationHelper.logInfo(
                    "$unitId preload success",
                    tag
                ) else if (second == PreloadResult.TIMEOUT) NavigationHelper.logInfo(
                    "$unitId preload timeOut",
                    tag
                ) else NavigationHelper.logInfo("$unitId preload fail", tag)
            }

            // Same shape as case 2: the four captures are forwarded as strings, second is ignored,
            // and p1.h_2.F(1) supplies the final argument.
            4 -> TextBlockKt.TextBlock(
                capture1 as String,
                capture2 as String,
                capture3 as String,
                capture4 as String,
                first as p1.n,
                p1.h_2.F(1)
            )

            // Zip extended timestamp extra field (0x5455)
            5 -> {
                val reader = capture1 as wr.i_2
                val mtimeTmp = capture2 as Ref.ObjectRef<Int?>
                val atimeTmp = capture3 as Ref.ObjectRef<Int?>
                val ctimeTmp = capture4 as Ref.ObjectRef<Int?>
                // first is the extra-field header tag and second its data size in bytes; any other
                // tag returns without reading, which leaves the reader and the Ref holders
                // untouched.
                val tag = first as Int
                val size = second as Long
                if (tag != 21589) return
                // The flags byte must be present before it is read, so a size of 0 fails here.
                if (size < 1) {
                    throw IOException("bad zip: extended timestamp extra too short")
                }
                // Bits 0, 1 and 2 of flags announce mtime, atime and ctime, each stored as a
                // 4-byte little-endian int; higher bits are ignored.
                val flags = reader.readByte().toInt()
                val mtime = (flags and 1) == 1
                val atime = (flags and 2) == 2
                val ctime = (flags and 4) == 4
                // required counts the flag byte plus 4 for each announced time; e.g. flags = 5
                // (bits 0 and 2) gives 1 + 4 + 4 = 9, so size 8 throws and size 9 or more passes.
                var required = 1L
                if (mtime) {
                    required += 4
                }
                if (atime) {
                    required += 4
                }
                if (ctime) {
                    required += 4
                }
                if (size < required) {
                    throw IOException("bad zip: extended timestamp extra too short")
                }
                // Times are read in mtime, atime, ctime order; a time whose flag is clear leaves
                // its Ref holding its earlier value.
                if (mtime) {
                    mtimeTmp.element = reader.readIntLe()
                }
                if (atime) {
                    atimeTmp.element = reader.readIntLe()
                }
                if (ctime) {
                    ctimeTmp.element = reader.readIntLe()
                }
                return
            }

            // Zip NTFS extra field, attribute tag 0x0001 holding three 8-byte times
            else -> {
                val mtimeTmp = capture1 as Ref.ObjectRef<Long?>
                val reader = capture2 as wr.e0_2
                val atimeTmp = capture3 as Ref.ObjectRef<Long?>
                val ctimeTmp = capture4 as Ref.ObjectRef<Long?>
                val tag = first as Int
                val size = second as Long
                // Only attribute tag 1 is handled; any other tag returns without reading.
                if (tag != 1) return
                // A non-null mtimeTmp means an earlier call already filled it, so a second tag 1
                // is rejected before anything is read.
                if (mtimeTmp.element != null) {
                    throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                }
                // The attribute must be exactly 24 bytes, three 8-byte values; e.g. size 16 or 32
                // throws.
                if (size != 24.toLong()) {
                    throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                }
                // The order is fixed: mtime, then atime, then ctime, each read as one
                // little-endian long.
                mtimeTmp.element = reader.readLongLe()
                atimeTmp.element = reader.readLongLe()
                ctimeTmp.element = reader.readLongLe()
                return
            }
        }
    }

}
