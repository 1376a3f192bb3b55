/*
 * ParametersAdapter holds one untyped target and one Boolean flag, and each group of methods casts
 * target to the single type it expects, so the constructor used decides which methods can run
 * without a ClassCastException. The header-style methods (a, c, e, g, names, contains, clear,
 * isEmpty) delegate to a qo.b0_2 builder and pass names and values through qo.b_2 converters. The
 * methods d and o forward menu events to an m.d0_2 callback, and add and build collect ints in a
 * SparseBooleanArray. The print methods write into a c7.b0_2 writer's char buffer, isRtl consults
 * a z4.e_2, f appends to a StringBuilder, and log sends to an r0_2.
 */
package app.sync2

import android.util.SparseBooleanArray

import androidx.appcompat.widget.ActionMenuView

import app.coroutines.r0_2

import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjg

open class ParametersAdapter : q.w_2, qo.b0_2, zh.j_2 {
    @JvmField
    var target: Any? = null

    /**
     * The meaning depends on the role. It is a reentry guard in d, a "nothing written yet" marker
     * in f, a "built" marker for add and build, the default direction in isRtl, a
     * failed-initialization marker in log, and a copy of the builder's b() for the header role.
     */
    @JvmField
    var flag: Boolean = false

    constructor(target: Any?) {
        this.target = target
    }

    constructor(target: Any?, flag: Boolean) {
        this.target = target
        this.flag = flag
    }

    constructor(encodedParametersBuilder: qo.b0_2) {
        target = encodedParametersBuilder
        // b() is read only once, so b() here later returns this copy rather than asking the
        // builder again.
        flag = encodedParametersBuilder.b()
    }

    constructor(writer: c7.b0_2) {
        target = writer
        flag = true
    }

    constructor() {
        // Starts with flag false, so add is permitted until build sets it.
        target = SparseBooleanArray()
    }

    /**
     * Stores the algorithm as target. When it is null, isRtl still validates its arguments and
     * then returns defaultIsRtl.
     */
    constructor(algorithm: z4.e_2?, defaultIsRtl: Boolean) : this(algorithm) {
        flag = defaultIsRtl
    }

    /**
     * Leaves target null and flag false, and the Int argument is not stored.
     */
    constructor(marker: Int)

    override fun a(): Set<Map.Entry<String, List<String>>> =
        (com.facebook.appevents.j_2.h(target as qo.b0_2) as dp.t_2).a()

    override fun b(): Boolean = flag

    /**
     * Looks up the name after converting it with qo.b_2.e(name, false) and converts each stored
     * value back with qo.b_2.d. A null from the builder passes straight through as null.
     */
    override fun c(name: String): List<String>? {
        val values = (target as qo.b0_2).c(qo.b_2.e(name, false))
        return values?.map { qo.b_2.d(it, 0, 0, 11) }
    }

    override fun clear() {
        (target as qo.b0_2).clear()
    }

    override fun contains(name: String): Boolean = (target as qo.b0_2).contains(qo.b_2.e(name, false))

    /**
     * flag makes a nested call during a close in progress return at once. Otherwise the
     * presenter's j() runs, any showing popup is dismissed, and the callback is told the panel
     * closed before the guard is cleared.
     */
    override fun d(menu: q.l_2?, allMenusAreClosing: Boolean) {
        val callback = target as m.d0_2
        if (flag) {
            return
        }
        flag = true
        val menuView: ActionMenuView? = callback.a.a.a
        if (menuView != null) {
            val presenter = menuView.t
            if (presenter != null) {
                presenter.j()
                val popup = presenter.t
                if (popup != null && popup.b()) {
                    popup.i.dismiss()
                }
            }
        }
        callback.b.onPanelClosed(108, menu)
        flag = false
    }

    /**
     * Names are converted with false and values with true, the same pairing g uses for a single
     * value.
     */
    override fun e(name: String, values: Iterable<String>) {
        val builder: dp.s_2 = target as qo.b0_2
        builder.e(
            qo.b_2.e(name, false),
            values.map { qo.b_2.e(it, true) },
        )
    }

    // Appends the value, separated by ", " from any earlier one.
    override fun f(item: zh.i_2?, value: Int) {
        // flag true means no value has been written yet. For example, with flag true, values 3
        // then 5 yield "3, 5", because the first call only clears flag.
        val builder = target as StringBuilder
        if (flag) {
            flag = false
        } else {
            builder.append(", ")
        }
        builder.append(value)
    }

    override fun g(name: String, value: String) {
        val builder: dp.s_2 = target as qo.b0_2
        builder.g(qo.b_2.e(name, false), qo.b_2.e(value, true))
    }

    open fun add(flagValue: Int) {
        // The check receives false once build has set flag.
        r6.b_2.h(!flag)
        (target as SparseBooleanArray).append(flagValue, true)
    }

    open fun build(): o6.m_2 {
        // Sets flag after the check, so a second build or a later add passes false to r6.b_2.h.
        // The returned o6.m_2 is given the same SparseBooleanArray that add filled.
        r6.b_2.h(!flag)
        flag = true
        return o6.m_2(target as SparseBooleanArray)
    }

    override fun isEmpty(): Boolean = (target as qo.b0_2).isEmpty()

    open fun defaultIsRtl(): Boolean = flag

    open fun raiseFlag() {
        flag = true
    }

    // Checks the first strong directional character among the first count characters.
    open fun isRtl(text: CharSequence?, count: Int): Boolean {
        // count must lie in 0..text.length, so text "abc" with count 4 throws, while count 3 or 0
        // is accepted.
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        val algorithm = target as z4.e_2? ?: return defaultIsRtl()
        // 0: right-to-left, 1: left-to-right, 2: not yet known
        var state = 2
        var index = 0
        // Stops at the first strong character. Java directionality 0, 14 and 15 are left-to-right,
        // LRE and LRO, and 1, 2, 16 and 17 are right-to-left, Arabic, RLE and RLO. For example,
        // "1א" keeps state 2 on the digit, then the Hebrew letter sets 0, so the result is true.
        while (index < count && state == 2) {
            val directionality = Character.getDirectionality(text[index]).toInt()
            val defaultHeuristic = z4.f_2.a
            state = when (directionality) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }
        // When no strong character appears among the first count characters, for example with
        // count 0 or only digits, the result falls back to flag.
        return when (state) {
            0 -> true
            1 -> false
            else -> defaultIsRtl()
        }
    }

    open fun lowerFlag() {
        flag = false
    }

    open fun clearFlag() {
        flag = false
    }

    /**
     * Each stored name is converted back with qo.b_2.d, and names that convert to the same string
     * collapse into one entry of the Set.
     */
    override fun names(): Set<String> =
        (target as qo.b0_2).names().map { qo.b_2.d(it, 0, 0, 15) }.toSet()

    /**
     * Reports the submenu opening to the callback and returns true whatever the callback does.
     */
    override fun o(subMenu: q.l_2?): Boolean {
        (target as m.d0_2).b.onMenuOpened(108, subMenu)
        return true
    }

    open fun print(value: Byte) {
        (target as c7.b0_2).q(value.toLong().toString())
    }

    open fun print(value: Char) {
        // Before each direct write into writer.c, here and in printQuoted, f is called with the
        // write position and the number of chars about to be written.
        val writer = target as c7.b0_2
        writer.f(writer.b, 1)
        (writer.c as CharArray)[writer.b++] = value
    }

    open fun print(value: Int) {
        (target as c7.b0_2).q(value.toLong().toString())
    }

    open fun print(value: Long) {
        (target as c7.b0_2).q(value.toString())
    }

    open fun print(value: String) {
        (target as c7.b0_2).q(value)
    }

    open fun print(value: Short) {
        (target as c7.b0_2).q(value.toLong().toString())
    }

    // Writes the value in double quotes, escaping the characters marked in lr.y_2.b.
    open fun printQuoted(value: String) {
        // The fast path writes an opening quote, copies the whole value after it and scans for
        // marked chars. If none is found, it only closes the quote, so "ab" written at b=5 fills
        // positions 5..8 and leaves b at 9.
        val writer = target as c7.b0_2
        writer.f(writer.b, value.length + 2)
        val chars = writer.c as CharArray
        val start = writer.b
        val contentStart = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, contentStart, 0, length)
        val contentEnd = length + contentStart
        for (index in contentStart until contentEnd) {
            val ch = chars[index]
            val markers = lr.y_2.b
            // At the first marked char, copying restarts from that source index, because escapes
            // lengthen the output and shift every later char.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                var position = index
                val total = value.length
                for (sourceIndex in index - contentStart until total) {
                    // Two slots are requested for every char, which covers both the plain case and
                    // the backslash-plus-marker case.
                    writer.f(position, 2)
                    val charAt = value[sourceIndex]
                    val escapeMarkers = lr.y_2.b
                    if (charAt.code < escapeMarkers.size) {
                        val marker = escapeMarkers[charAt.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 takes its replacement string from lr.y_2.a. Any other
                            // nonzero marker writes a backslash followed by the marker value
                            // itself as a char.
                            if (marker.toInt() == 1) {
                                val escaped = lr.y_2.a[charAt.code]!!
                                writer.f(position, escaped.length)
                                escaped.toCharArray(writer.c as CharArray, position, 0, escaped.length)
                                position += escaped.length
                                writer.b = position
                                continue
                            }
                            val buffer = writer.c as CharArray
                            buffer[position] = '\\'
                            buffer[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.b = position
                            continue
                        }
                    }
                    (writer.c as CharArray)[position] = charAt
                    position++
                }
                // Closes the quote after the escaped content and leaves b just past it.
                writer.f(position, 1)
                (writer.c as CharArray)[position] = '"'
                writer.b = position + 1
                return
            }
        }
        chars[contentEnd] = '"'
        writer.b = contentEnd + 1
    }

    open fun pass() {}

    open fun skip() {}

    open fun log(entry: zzjg?) {
        // A true flag means initialization failed, so nothing is sent.
        if (flag) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        // Failures in casting, building or sending the entry are caught as Throwable and only
        // logged.
        try {
            (target as r0_2).w(jf.a_2(entry, jf.d_2.DEFAULT, null), mf.s_2(0))
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "logging failed.")
        }
    }
}
