/*
 * Packs many unrelated orderings into one Comparator: the constructor's kind selects a branch, and
 * each branch casts both operands to the type it expects, so other types throw ClassCastException.
 * The file-level suppression lets the code name members not visible from this module. Branches are
 * independent, except kind 10, which builds SortComparator instances of kinds 12 and 13 to pick
 * and rank the best video track of each list.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.util

import ai.f0_2
import ai.q1_2
import com.applovin.impl.e8_2
import com.applovin.impl.f8_2
import com.smaato.sdk.core.csm.Network
import com.smaato.sdk.core.mvvm.model.csm.CsmRemoteSource
import androidx.compose.ui.node.LayoutNode as l0_2
import com.google.common.collect.ComparisonChain as b0_2
import com.google.common.collect.ComparisonChain as z_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.ImageTrackInfo as e_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TextTrackInfo as k_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.VideoTrackInfo as n
import androidx.media3.exoplayer.upstream.SlidingPercentile.Sample as m_2
import java.io.File
import java.util.Collections
import java.util.Comparator
import o0.g0_2
import o0.g1_2
import androidx.media3.common.Format as o
import androidx.compose.runtime.Invalidation as s0_2
import kotlin.Pair as l_2

class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int =
        when(kind) {
            // Descending by g. A null g on the first operand always yields -1, and a null only on
            // the second yields 1.
            0 -> {
                val c1 = o1 as ye.c_2
                val c2 = o2 as ye.c_2
                val g = c1.g
                if (g != null) {
                    val g1 = c2.g
                    if (g1 != null) g1.compareTo(g) else 1
                } else -1
            }
            // Same pattern as kind 0, on field c.
            1 -> {
                val l1 = o1 as cf.a_2
                val l2 = o2 as cf.a_2
                val c = l1.c
                if (c != null) {
                    val c1 = l2.c
                    if (c1 != null) c1.compareTo(c) else 1
                } else -1
            }
            2 -> {
                val i1 = o1 as f8_2
                val i2 = o2 as f8_2
                e8_2.b(i1, i2)
            }
            // Lower zIndex first, so zIndex 1 comes before 2; at equal zIndex, placeOrder 3 comes
            // before 5.
            3 -> {
                val n1 = o1 as l0_2
                val n2 = o2 as l0_2
                val d1 = n1.zIndex
                val d2 = n2.zIndex
                // Ties on zIndex fall back to placeOrder.
                if (d1 == d2) n1.placeOrder.compareTo(n2.placeOrder) else d1.compareTo(d2)
            }
            // Names descending: "b.txt" sorts before "a.txt".
            4 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                f2.name.compareTo(f1.name)
            }
            // Only the first di.a_2.f characters of each name count, ascending; a name shorter
            // than that makes substring throw.
            5 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                val prefixLength = di.a_2.f
                f1.name.substring(0, prefixLength).compareTo(f2.name.substring(0, prefixLength))
            }
            // Higher bitrate first: 500000 vs 800000 gives 300000, so the second operand goes
            // ahead.
            6 -> {
                val f1 = o1 as o
                val f2 = o2 as o
                f2.bitrate - f1.bitrate
            }
            // -1 sorts before every other value: (-1, 5) gives -1, (5, -1) gives 1, and (3, 7)
            // gives -4.
            7 -> {
                val v1 = o1 as Int
                val v2 = o2 as Int
                when {
                    v1 == -1 -> if (v2 == -1) 0 else -1
                    (v2 == -1) -> 1
                    else -> v1 - v2
                }
            }
            // Only element 0 of each list is read, ascending by pixelCount; an empty list throws.
            8 -> {
                val l1 = o1 as List<*>
                val l2 = o2 as List<*>
                val d1 = l1[0] as e_2
                val d2 = l2[0] as e_2
                d1.pixelCount.compareTo(d2.pixelCount)
            }
            // Lists rank by their largest AudioTrackInfo in its natural order; Collections.max
            // throws on an empty list.
            9 -> {
                val l1 = o1 as List<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.AudioTrackInfo>
                val l2 = o2 as List<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.AudioTrackInfo>
                val r1 = Collections.max(l1)
                val r2 = Collections.max(l2)
                r1.compareTo(r2)
            }
            // Compares the best track of each list under kind 12, then list size, then the best
            // under kind 13; the first nonzero step decides. With equal kind-12 bests, 3 tracks
            // against 2 gives a positive result.
            10 -> {
                val l1 = o1 as List<*>
                val l2 = o2 as List<*>
                z_2.start().compare(Collections.max(l1, SortComparator(12)) as n, Collections.max(l2, SortComparator(12)) as n, SortComparator(12))
                    .compare(l1.size, l2.size)
                    .compare(Collections.max(l1, SortComparator(13)) as n, Collections.max(l2, SortComparator(13)) as n, SortComparator(13))
                    .result()
            }
            11 -> {
                val l1 = o1 as List<*>
                val l2 = o2 as List<*>
                val i1 = l1[0] as k_2
                val i2 = l2[0] as k_2
                i1.compareTo(i2)
            }
            12 -> {
                val o1 = o1 as n
                val o2 = o2 as n
                n.compareNonQualityPreferences(o1, o2)
            }
            // The direction comes from o1 alone: FORMAT_VALUE_ORDERING when o1 is within both max
            // constraints and renderer capabilities, reversed otherwise. pixelCount decides first
            // and bitrate breaks ties; with the reversed order, pixel counts 2,000,000 vs
            // 1,000,000 give a negative result.
            13 -> {
                val o1 = o1 as n
                val o2 = o2 as n
                val isEnd = o1.isWithinMaxConstraints
                val currentBatch = o1.bitrate
                val order = if (isEnd && o1.isWithinRendererCapabilities) androidx.media3.exoplayer.trackselection.DefaultTrackSelector.FORMAT_VALUE_ORDERING else androidx.media3.exoplayer.trackselection.DefaultTrackSelector.FORMAT_VALUE_ORDERING.reverse()
                b0_2.start()
                    .compare(o1.pixelCount, o2.pixelCount, order)
                    .compare(currentBatch, o2.bitrate, order)
                    .result()
            }
            // Ascending by index.
            14 -> {
                val f1 = o1 as m_2
                val f2 = o2 as m_2
                f1.index - f2.index
            }
            // Ascending by value.
            15 -> {
                val f1 = o1 as m_2
                val f2 = o2 as m_2
                f1.value.compareTo(f2.value)
            }
            // Descending by b.
            16 -> {
                val f1 = o1 as i8.d_2
                val f2 = o2 as i8.d_2
                f2.b.compareTo(f1.b)
            }
            // Descending by a.
            17 -> {
                val f1 = o1 as g1_2
                val f2 = o2 as g1_2
                f2.a.compareTo(f1.a)
            }
            18 -> {
                val f1 = o1 as g0_2
                val f2 = o2 as g0_2
                f1.index.compareTo(f2.index)
            }
            19 -> {
                val f1 = o1 as s0_2
                val f2 = o2 as s0_2
                f1.location.compareTo(f2.location)
            }
            // Ascending by the span second minus first, both taken via toInt: (2, 5), with span 3,
            // against (0, 10), with span 10, gives -7.
            20 -> {
                val f1 = o1 as l_2<*, *>
                val f2 = o2 as l_2<*, *>
                ((f1.second as Number).toInt() - (f1.first as Number).toInt()) - ((f2.second as Number).toInt() - (f2.first as Number).toInt())
            }
            // Ascending by the nested field a.b.
            21 -> {
                val f1 = o1 as p8.d_2
                val f2 = o2 as p8.d_2
                f1.a.b.compareTo(f2.a.b)
            }
            22 -> {
                val f1 = o1 as p8.c_2
                val f2 = o2 as p8.c_2
                f1.b.compareTo(f2.b)
            }
            23 -> {
                val f1 = o1 as Network
                val f2 = o2 as Network
                CsmRemoteSource.a(f1, f2)
            }
            // Shorter arrays come first. Equal lengths compare the first differing byte as a
            // signed value: [1, 2] vs [1, 5] gives -3, [-1] vs [1] gives -2, and equal contents
            // give 0.
            24 -> {
                val f1 = o1 as ByteArray
                val f2 = o2 as ByteArray
                if (f1.size != f2.size) f1.size - f2.size else {
                    for (i in f1.indices) {
                        val diff = f1[i] - f2[i]
                        if (diff != 0) return diff
                    }
                    0
                }
            }
            // Newest first by lastModified.
            25 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                f2.lastModified().compareTo(f1.lastModified())
            }
            // Both operands must actually be f0_2 instances; they are ordered by a, ascending.
            26 -> {
                val f1 = o1 as q1_2
                val f2 = o2 as q1_2
                (f1 as f0_2).a.compareTo((f2 as f0_2).a)
            }
            else -> {
                // Same ordering as kind 0, but run only while bf.a_2.b(ze.b_2::class.java) is
                // false. Otherwise, or if the comparison throws and the error goes to bf.a_2.a,
                // the result stays 0 and the pair counts as equal.
                val c1 = o1 as ye.c_2
                val c2 = o2 as ye.c_2
                var result = 0
                if (!bf.a_2.b(ze.b_2::class.java)) {
                    try {
                        val g = c1.g
                        result = if (g != null) {
                            val g1 = c2.g
                            if (g1 != null) g1.compareTo(g) else 1
                        } else -1
                    } catch (th: Throwable) {
                        bf.a_2.a(ze.b_2::class.java, th)
                    }
                }
                result
            }
        }
}
