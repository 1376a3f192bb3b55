/*
 * Packs a branch code and two untyped operands into one zero-argument function, so that many
 * unrelated callbacks can share one class. invoke switches on type, casts target and argument to
 * the types that branch expects, runs that branch, and returns either Unit or the value the branch
 * computes. The instance holds no mutable state of its own; each branch reads or changes only the
 * objects it was given. A type outside 0 to 28 falls through to the HTTP/2 stream branch, and a
 * mismatched operand fails at its first cast with ClassCastException.
 */
package a0

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.material3.t9_2
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComicAction
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Eo
import com.inmobi.media.Fo
import com.inmobi.media.u5
import com.inmobi.media.xn_2
import com.inmobi.media.yn_2
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.platform.Platform

/**
 * Callers must pair each type with the exact target and argument classes its branch casts to,
 * because no branch checks them first.
 */
class f_2(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (type) {
            0 -> {
                val callback = target as sq.k_2
                callback.b(argument)
                Unit
            }
            1 -> InMobiBanner.a(target as InMobiBanner, argument as ByteArray)
            2 -> {
                val deferred = target as up.i_2
                val blockFn = argument as to.e_2
                val scope = qq.e1_2.a
                val mode = io.ktor.utils.io.r0_2.m(scope, deferred, ao.c_2(blockFn, null, 2), 2)
                mode.a
            }
            3 -> {
                val cache = target as c0.q_2
                val clickAction = argument as d3.o0_2
                // Overwrites the cached outline g on every call, building it from the current
                // size, the layout direction and the action itself, so an older outline is never
                // kept.
                cache.g = cache.b.createOutline_Pq9zytI(clickAction.a.c(), clickAction.getLayoutDirection(), clickAction)
                Unit
            }
            4 -> {
                val key = target as Ref.ObjectRef<Any?>
                val copy = argument as c0.r0_2
                val callback = b3.k1.a
                val updated = d3.o.e(copy, callback)
                // The computed value is handed back through the ObjectRef rather than returned, so
                // invoke yields Unit and the caller reads key.element afterwards.
                key.element = updated
                Unit
            }
            5 -> {
                val blockFn = target as c2.g_2
                val searchAction = argument
                val internal = blockFn.a
                val searchGroup = internal.c
                // A reader is opened on the group here; the finally block calls c() on it again,
                // so that step runs whether the scan finds a match, finds none or throws.
                var readerBegin = searchGroup.c()
                var searchPos: c2.l_2? = null
                try {
                    // Look for the value first as the group's node, then among the group's slots.
                    var index = 0
                    // Groups are scanned in index order, and each group's node is tested before
                    // its slots, so a value held in both places is reported as the node with a
                    // null slot index. A value also matches when it wraps the target in its field
                    // a.
                    search@ while (index < searchGroup.b) {
                        if (readerBegin.l(index)) {
                            val valueAtIndex = readerBegin.n(index)
                            if (valueAtIndex === searchAction || (valueAtIndex as? p1.j2_2)?.a === searchAction) {
                                searchPos = c2.l_2(index, null)
                                break
                            }
                        }
                        val groupsArr = readerBegin.b
                        val keyIndex = p1.s2_2.c(index, groupsArr)
                        val nextGroupPos = index + 1
                        // A group's slots end where the next group's slots begin, read from field
                        // 4 of the next five-int record in groupsArr; the last group, whose next
                        // index reaches readerBegin.c, ends at readerBegin.e instead.
                        val endExclusive = if (nextGroupPos < readerBegin.c) groupsArr[nextGroupPos * 5 + 4] else readerBegin.e
                        // A group without slots gives a count of 0, so the inner loop is skipped
                        // and the scan moves on to the next group.
                        val slotCount = endExclusive - keyIndex
                        for (sub in 0 until slotCount) {
                            val slot = readerBegin.h(index, sub)
                            if (slot === searchAction || (slot as? p1.j2_2)?.a === searchAction) {
                                searchPos = c2.l_2(index, sub)
                                // The labelled break leaves both loops at once, so only the first
                                // match in scan order is kept.
                                break@search
                            }
                        }
                        index = nextGroupPos
                    }
                } finally {
                    readerBegin.c()
                }
                if (searchPos == null) {
                    // Without a match, the result is built from rp.x_2.a and no second reader is
                    // opened.
                    return c2.a_2(rp.x_2.a)
                }
                val gIdx = searchPos.a
                val slotIdx = searchPos.b
                // The second reader is opened only after the first has been released, and the key
                // list is taken from the matched group and slot.
                val reader2 = searchGroup.c()
                val allKeys = try {
                    c2.c_2.c(reader2, gIdx, slotIdx)
                } finally {
                    reader2.c()
                }
                val composedSet = internal.G()
                // The returned set joins the keys from internal.G() with the keys found for the
                // match.
                val mergedKeys = rp.u_2.z0(composedSet as Iterable<*>, allKeys)
                c2.a_2(mergedKeys)
            }
            6 -> {
                val callback = target as com.unity3d.scar.adapter.common.h_2
                val payload = argument as List<*>
                val adIdMap = cc.i_2.b
                val adUnitKey = callback.a as String
                // A unit key seen before reuses its stored wrapper, so repeated calls for the same
                // key never build a second one. The log text is callback.b followed by the fixed
                // suffix.
                if (adIdMap.containsKey(adUnitKey)) {
                    oc.n.n(
                        com.mbridge.msdk.advanced.manager.e_2.j(callback.b as String, " wrapper form cache "),
                        cc.i_2.d
                    )
                    val cached = adIdMap.get(adUnitKey) as kc.m_2?
                    if (cached != null) {
                        (cached as kc.k_2).c(callback, payload)
                    }
                } else {
                    // For a key seen for the first time, the wrapper code 0 to 4 is chosen from
                    // the callback's concrete class. Any other class yields null, so nothing is
                    // stored or called, and a later call for that key runs this choice again.
                    val wrapper = when (callback) {
                        is dc.e_2 -> kc.l_2(4)
                        is dc.b_2 -> kc.l_2(1)
                        is dc.c_2 -> kc.l_2(2)
                        is dc.a_2 -> kc.l_2(0)
                        is dc.d_2 -> kc.l_2(3)
                        else -> null
                    }
                    wrapper?.let {
                        // The wrapper is stored before c runs, so a nested call for the same key
                        // during c finds it in the map.
                        adIdMap.put(adUnitKey, it)
                        it.c(callback, payload)
                    }
                }
                Unit
            }
            7 -> Fo.a(target as View, argument as Eo)
            8 -> com.inmobi.media.c_2.a(target as com.inmobi.media.c_2, argument as u5)
            9 -> com.inmobi.media.q_2.a(target as Context, argument as com.inmobi.media.k_2)
            10 -> yn_2.a(target as View, argument as xn_2)
            11 -> {
                val node = target as d1.y0_2
                val ref = argument as Ref.IntRef
                node.d.b()
                val factor = run {
                    // The factor is 1 only when the node is attached and editor.b() returns true;
                    // a detached node always gives 2.
                    val focused = if (node.isAttached()) {
                        val editor = d3.o.e(node, e3.q1_2.t) as e3.i2_2
                        editor.b()
                    } else false
                    if (focused) 1 else 2
                }
                val currentValue = ref.element
                // The counter is negated in place, so successive calls alternate its sign, and the
                // return value uses the value read before negation. Example: element 3 with the
                // focused case returns 3 and leaves -3; the next such call returns -3 and leaves
                // 3.
                ref.element = currentValue * -1
                factor * currentValue
            }
            12 -> {
                val helper = target as e1.b0_2
                val modifier = argument as d1.k1
                val initialized = helper.d
                // The handle is passed on only while d is false and the node is attached; in every
                // other case the branch does nothing.
                if (!initialized) {
                    val nodeRef = modifier.l
                    val attached = nodeRef.isAttached()
                    if (attached) {
                        val handle = nodeRef.f
                        i2.b0_2.i(handle)
                    }
                }
                Unit
            }
            13 -> {
                val st0 = target as fd.f0_2
                val result = argument as p1.f3_2<*>
                val nativeValue = (result.value as Number).toInt()
                // Only an exact value of 1 selects fd.e_2.a; any other number, including 0 or a
                // negative value, selects fd.c_2.a. A null value fails the Number cast.
                if (nativeValue == 1) {
                    val focusState = fd.e_2.a
                    st0.i(focusState)
                } else {
                    val failedState = fd.c_2.a
                    st0.i(failedState)
                }
                Unit
            }
            14 -> {
                val host = target as h1.y0_2
                val metrics = (argument as p1.e1_2<*>).value as a4.l_2
                val packed = metrics.a
                // Both halves are the NaN pattern 0x7FC00000: no position
                var result = 9205357640488583168L
                // Any missing piece (no info, no layout, empty text, no handle, no endpoints or no
                // text range) leaves result at the no-position default.
                host.i()?.let { info ->
                    val rectCoords = info.a
                    val headLayout = host.m()
                    if (headLayout != null) {
                        val textVal = headLayout.b
                        if (textVal.length != 0) {
                            val handle = host.r.value as t0.x0_2?
                            val handleCase = if (handle == null) -1 else h1.a1_2.`$SwitchMap$t0$x0_2`[handle.ordinal]
                            if (handleCase != -1) {
                                val targetCode = when (handleCase) {
                                    // Handle cases 1 and 2 take the high 32 bits of host.n().b,
                                    // and case 3 takes the low 32 bits; that int is the offset
                                    // mapped through originalToTransformed below.
                                    1, 2 -> (host.n().b shr 32).toInt()
                                    3 -> (host.n().b and 0xFFFFFFFFL).toInt()
                                    else -> throw androidx.fragment.app.i0_2()
                                }
                                val finder = host.d
                                val endpoints = finder?.d()
                                if (endpoints != null) {
                                    val fg = host.d
                                    val editor = fg?.a
                                    val editorTextRange = editor?.a
                                    if (editorTextRange != null) {
                                        val translatedIdx = host.b.originalToTransformed(targetCode)
                                        // The mapped index is clamped into 0..length of the editor
                                        // text, so an offset past the end resolves to the last
                                        // position.
                                        val guaranteedIdx = bt.m_2.k(translatedIdx, 0, editorTextRange.b.length)
                                        // The high 32 bits of endpoints.d(rectCoords), read as a
                                        // float, give the first coordinate, which is compared
                                        // against the line's bounds.
                                        val prevLine = Float.fromBits((endpoints.d(rectCoords) shr 32).toInt())
                                        val layoutRes = endpoints.a
                                        val paragraphs = layoutRes.b
                                        val lineIndex = paragraphs.d(guaranteedIdx)
                                        val left = layoutRes.f(lineIndex)
                                        val right = layoutRes.g(lineIndex)
                                        // Taking min and max of the two bounds lets the clamp work
                                        // whichever of left and right is larger.
                                        val clampedIdx = bt.m_2.j(prevLine, minOf(left, right), maxOf(left, right))
                                        val currentX = a4.l_2.a(packed, 0L)
                                        val halfDelta = prevLine - clampedIdx
                                        val absDiff = Math.abs(halfDelta)
                                        val packedSize = (metrics.a shr 32).toInt()
                                        val threshold = packedSize / 2
                                        // A position is produced when currentX is true, or when
                                        // the clamp moved the value by no more than half of the
                                        // high 32 bits of metrics.a, halved by integer division.
                                        // Example: with 40 stored there the threshold is 20, so
                                        // 130 clamped to 100 moves by 30 and keeps the default
                                        // when currentX is false.
                                        if (currentX || !(absDiff > threshold)) {
                                            val verticalStart = paragraphs.f(lineIndex)
                                            val layoutHeight = paragraphs.b(lineIndex)
                                            val verticalSpan = layoutHeight - verticalStart
                                            // The second coordinate is the vertical middle of the
                                            // chosen line; for example, top 10 and bottom 30 give
                                            // 20.
                                            val midVal = verticalStart + verticalSpan / 2
                                            val x64 = clampedIdx.toRawBits().toLong()
                                            val y64 = midVal.toRawBits().toLong()
                                            // The raw float bits are packed with the first
                                            // coordinate in the high half and the second in the
                                            // low half, the same layout the high-half reads above
                                            // use.
                                            result = (x64 shl 32) or (y64 and 0xFFFFFFFFL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                j2.a_2(result)
            }
            15 -> {
                val context = target as qq.e0_2
                val request = argument as p1.e1_2<*>
                val blockFn = cc.g_2(request, null, 5)
                qq.g0_2.A(context, null, null, blockFn, 3)
                Unit
            }
            16 -> {
                val client = target as io.ktor.client.engine.cio.c_2
                val url = argument as String
                // Removing a url that is not present changes nothing, and the branch returns Unit
                // either way.
                client.g.remove(url)
                Unit
            }
            17 -> {
                val filtered = target as jr.a0_2
                val filterUntil = argument as String
                val msgs = filtered.a
                val hash = msgs.size
                // The builder is sized by the entry count, and each entry's name is added with
                // false in its original order; the builder itself is returned.
                val builder: jr.f1_2 = jr.z_2(filterUntil, hash)
                msgs.forEach { entry ->
                    builder.j(entry.name, false)
                }
                builder
            }
            18 -> {
                val opt = target as js.d_2
                val map = argument as ac.c2_2
                // The value is computed once and then reused; if opt.a returns null, b stays null
                // and the next call computes it again.
                if (opt.b == null) {
                    val stored = opt.a(map)
                    opt.b = stored
                }
                Unit
            }
            19 -> {
                val viewModel = target as ld.g_2
                (argument as p1.e1_2<Any?>).value = false
                viewModel.c(i1.k1(22))
                val probeFn = ld.f_2(viewModel, null, 0)
                val updaterFn = ld.e_2(viewModel, 1)
                oc.n.q(viewModel, probeFn, null, updaterFn, 6)
                Unit
            }
            20 -> {
                val enumDesc = target as hr.g_2
                val jsonMapper = argument as kr.c_2
                val enumMap = linkedMapOf<String, Int>()
                val strictMode = jsonMapper.a
                // This check runs before any name is collected.
                lr.l_2.o(enumDesc, jsonMapper)
                val index = enumDesc.d()
                var counter = 0
                while (true) {
                    if (counter >= index) break
                    val elmDesc = enumDesc.f(counter) as Iterable<*>
                    // Only list entries of type kr.v_2 are considered, and D0 picks one of them;
                    // an element without such an entry adds no names.
                    val foundV = rp.u_2.D0(elmDesc.filterIsInstance<kr.v_2>()) as kr.v_2?
                    foundV?.names()?.forEach { str ->
                        val propDesc = if (enumDesc.getKind() == hr.k_2.i) "enum value" else "property"
                        // A name already taken by an earlier element, or earlier in the same list,
                        // throws with both element names in the message. For example, element 2
                        // offering a name that element 0 holds names element 2 first and then
                        // element 0.
                        if (enumMap.containsKey(str)) {
                            val msgText = "The suggested name '" + str + "' for " + propDesc + " " + enumDesc.e(counter) +
                                " is already one of the names for " + propDesc + " " +
                                enumDesc.e((rp.f0_2.p(str, enumMap) as Number).toInt()) + " in " + enumDesc
                            throw fr.k_2(msgText)
                        }
                        // Each accepted name maps to the index of the element that offered it.
                        enumMap[str] = counter
                    }
                    counter++
                }
                // When no element offers a name, the result is rp.y_2.a, obtained after
                // rp.f0_2.j(), instead of the empty map.
                if (enumMap.isEmpty()) {
                    rp.f0_2.j()
                    rp.y_2.a
                } else enumMap
            }
            21 -> {
                val param = target as p1.j0_2
                val inner = argument as n0.c0_2
                val entry = (param.value as n0.h_2)
                val state = inner.d
                val toolbarState = state.f.value as kq.h_2
                val computed = b2.y_2(toolbarState, entry)
                n0.j_2(inner, entry, computed)
            }
            22 -> {
                val self = target as Function0<*>
                val ctx = argument as Context
                // The passed function runs first, and then a VIEW intent opens the store page for
                // the fixed package id.
                self.invoke()
                val pkg = "com.welbeno.en.flutter.comic_en"
                val url = Uri.parse("https://play.google.com/store/apps/details?id=$pkg")
                ctx.startActivity(Intent("android.intent.action.VIEW", url))
                Unit
            }
            23 -> {
                val self = target as Function0<*>
                val pos = argument as t8.i_2
                self.invoke()
                jt.c_2.b(pos, "feedback")
                Unit
            }
            24 -> {
                val safe = target as Function1<Any?, Any?>
                val item = argument as ReadMangaChapterCharge?
                val tag = item?.getVipMessage()?.getGooglePlayId()
                safe.invoke(tag)
                Unit
            }
            25 -> {
                val parent = target as nd.y0_2
                val flowContext = argument as t8.i_2
                val scopeRef = parent.g
                // l(null) is called before the state is read, on every path through this branch.
                parent.l(null)
                val state = parent.b().value as nd.z0_2
                val vipItem = state.j
                if (vipItem != null) {
                    // Exit status 1 always prepares a new wrapper. Status 2 prepares one only when
                    // enough entries pass the time filter. Any other status, or a missing vip
                    // item, calls oc.n.o(flowContext) instead.
                    when (vipItem.getExitReadStatus()) {
                        1 -> {
                            oc.n.n("checkExitShow ad true", scopeRef)
                            val cont = parent.m
                            // d is cleared on the previous object before parent.m is replaced.
                            cont?.d = null
                            val ctxAct = wb.g_2.f()
                            val reference = WeakReference(ctxAct)
                            val cont2 = dc.b_2(reference, "5", nd.j0_2(parent, flowContext))
                            parent.m = cont2
                            val continuer = parent.e
                            if (continuer != null) {
                                // The new object is registered under key "5" only when parent.e is
                                // non-null; otherwise it is stored in parent.m but not registered.
                                cc.i_2.a("5", t9_2(cont2, true, 1))
                            }
                        }
                        2 -> {
                            // Missing values default to 0, so a null chapter count always passes
                            // the check below.
                            val cnt = vipItem.getExitReadChapter() ?: 0
                            val secs = (vipItem.getChapterValidTime() ?: 0).toLong()
                            val afterSec = nd.y_2.a()
                            val filterMap = linkedMapOf<Any?, Any?>()
                            afterSec.forEach { ent ->
                                val the = (ent.value as Number).toLong()
                                // Only values strictly greater than secs are kept. Example: secs
                                // 60 with values 30, 61 and 90 keeps 2 entries, so cnt 2 passes
                                // and cnt 3 does not.
                                if (the > secs) filterMap[ent.key] = ent.value
                            }
                            val countKept = filterMap.size
                            val tag = "checkExitShow needTime: " + secs + " ; ableCount: " + countKept + ">=" + cnt
                            oc.n.n(tag, scopeRef)
                            if (countKept >= cnt) {
                                val oldModel = parent.m
                                oldModel?.d = null
                                val ctxAct = wb.g_2.f()
                                val reference = WeakReference(ctxAct)
                                val newModel = dc.b_2(reference, "5", nd.j0_2(parent, flowContext))
                                parent.m = newModel
                                val provider = parent.e
                                if (provider != null) {
                                    val s = "5"
                                    val cbFactory = t9_2(newModel, true, 1)
                                    cc.i_2.a(s, cbFactory)
                                }
                            } else {
                                oc.n.o(flowContext)
                            }
                        }
                        else -> {
                            oc.n.o(flowContext)
                        }
                    }
                } else {
                    oc.n.o(flowContext)
                }
                Unit
            }
            26 -> {
                val s = target as a2.i_2
                val p = argument as a2.e_2
                rp.f0_2.j()
                val inner = rp.y_2.a
                o0.z0_2(s, inner, p)
            }
            27 -> {
                val callback = target as t8.i_2
                val evt = argument as ReadMangaComicAction
                oc.n.b(callback, evt)
                Unit
            }
            28 -> {
                val comp = target as od.g_2
                val evtName = argument as od.c_2
                val ctx = (comp.b().value as od.d_2).a
                // When the state holds no context, c is never called.
                if (ctx != null) {
                    val res = io.ktor.client.engine.cio.f_2(20, ctx, evtName)
                    comp.c(res)
                }
                Unit
            }
            else -> {
                val listener = target as Http2Connection
                val stream = argument as Http2Stream
                // If the listener throws IOException, the failure is logged with the connection's
                // c and the stream is closed with PROTOCOL_ERROR. A second IOException during that
                // close is dropped, so invoke still returns Unit.
                try {
                    listener.a.d(stream)
                } catch (e: IOException) {
                    Platform.b.j("Http2Connection.Listener failure for " + listener.c, 4, e)
                    try {
                        stream.e(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
        }
    }
}
