package app.tasks2

import app.ads.d0_2
import app.ads.n2_2
import app.ads.x2_2

import android.os.Build
import android.util.Log

import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo

import d3.o

import app.sync2.j_2

import app.coroutine3.l2_2

import i0.i_2
import i0.r_2

import app.dispatch2.t_2

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import wb.JsonUtils

import x8.a0_2
import x8.c1_2
import x8.s_2
import x8.w0_2

/**
 * Flow collector whose behaviour is selected by [kind]; [owner] and [param] carry the state of that kind.
 */
@Suppress("UNCHECKED_CAST")
class FlowEmitter(val kind: Int, val owner: Any?, val param: Any?) : FlowCollector<Any?> {

    /**
     * Kind 4 stores the downstream collector as owner and the predicate as param, the reverse of
     * the parameter order here.
     */
    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<Any?>) : this(4, downstream, predicate)

    /**
     * Each branch casts value, owner and param to the types its kind expects, so a mismatched kind
     * fails with ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Parses the stored JSON, caches it on the manager and emits it (null when parsing fails)
                val downstream = owner as FlowCollector<Any?>
                val json = value as String
                val manager = param as UserInfoManager
                // On a parse failure the cached userInfo keeps its previous value, yet null is
                // still emitted downstream.
                val info = runCatching {
                    JsonUtils.fromJson(ReadMangaUserInfo::class.java, json).also { manager.userInfo = it }
                }.getOrNull()
                downstream.emit(info)
            }
            1 -> {
                val packed = (value as j2.a_2).a
                val controller = owner as j_2
                val animatable = controller.f
                // Animates when both packed values are set (not the NaN marker) and their low floats differ, else snaps
                if (((animatable.d() as j2.a_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as j2.a_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (param as CoroutineScope).launch(block = d4.g_2(controller, packed, null, 1) as suspend CoroutineScope.() -> Unit)
                } else {
                    animatable.e(j2.a_2(packed))
                }
            }
            2 -> {
                val packed = (value as j2.a_2).a
                val animatable = owner as a0.d_2
                // Animates when both packed values are set (not the NaN marker) and their low floats differ, else snaps
                if (((animatable.d() as j2.a_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as j2.a_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (param as CoroutineScope).launch(block = d4.g_2(animatable, packed, null, 2) as suspend CoroutineScope.() -> Unit)
                } else {
                    animatable.e(j2.a_2(packed))
                }
            }
            3 -> {
                val interaction = value as i0.k_2
                val node = owner as o1.a_2
                if (interaction is r_2) {
                    // r_2 interactions never touch the state layer. They go to t0 while node.i is
                    // set, otherwise to node.j.g.
                    if (node.i) {
                        node.t0(interaction)
                    } else {
                        node.j.g(interaction)
                    }
                } else {
                    val scope = param as CoroutineScope
                    var stateLayer = node.f
                    // The state layer is built lazily on the first other interaction, starting at
                    // 0.0f with an empty interaction list.
                    if (stateLayer == null) {
                        stateLayer = n2.a_2()
                        stateLayer.a = node.b
                        stateLayer.b = node.e
                        stateLayer.c = a0.e_2.a(0.0f)
                        stateLayer.d = ArrayList<Any?>()
                        o.h(node)
                        node.f = stateLayer
                    }
                    val interactions = stateLayer.d as ArrayList<Any?>
                    // Start events add themselves and end events remove the start they reference;
                    // removing an absent one is a no-op. Unknown types return before any
                    // animation.
                    when (interaction) {
                        is i_2 -> interactions.add(interaction)
                        is i0.j_2 -> interactions.remove(interaction.a)
                        is i0.g_2 -> interactions.add(interaction)
                        is i0.h_2 -> interactions.remove(interaction.a)
                        is i0.b_2 -> interactions.add(interaction)
                        is i0.c_2 -> interactions.remove(interaction.a)
                        is i0.a_2 -> interactions.remove(interaction.a)
                        else -> return
                    }
                    // The newest still-active interaction wins. For example, hover then press
                    // gives press, and releasing the press falls back to hover.
                    val current = interactions.lastOrNull() as i0.k_2?
                    if ((stateLayer.e as i0.k_2?) != current) {
                        if (current != null) {
                            val alpha = (stateLayer.b as () -> o1.b_2).invoke()
                            val isHover = current is i_2
                            // Hover maps to alpha.c, g_2 to alpha.b and b_2 to alpha.a. Any other
                            // type targets 0.
                            val targetAlpha = if (isHover) alpha.c else if (current is i0.g_2) alpha.b else if (current is i0.b_2) alpha.a else 0.0f
                            var spec = o1.f_2.a
                            if (!isHover) {
                                if (current is i0.g_2) {
                                    // g_2 and b_2 animate in with the 45 spec; hover keeps the
                                    // default.
                                    spec = x2_2(45, d0_2.d, 2)
                                } else if (current is i0.b_2) {
                                    spec = x2_2(45, d0_2.d, 2)
                                }
                            }
                            scope.launch(block = n2_2(stateLayer, targetAlpha, spec, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            val previous = stateLayer.e as i0.k_2?
                            var spec = o1.f_2.a
                            // The first two checks can never fail once previous is b_2, so the 150
                            // spec is used only when leaving b_2.
                            if (previous !is i_2 && previous !is i0.g_2 && previous is i0.b_2) {
                                spec = x2_2(150, d0_2.d, 2)
                            }
                            scope.launch(block = l2_2(stateLayer, spec, null, 27) as suspend CoroutineScope.() -> Unit)
                        }
                        // Recording current here means a repeat of the same top interaction starts
                        // no new animation.
                        stateLayer.e = current
                    }
                }
            }
            4 -> {
                // Forwards values while the predicate holds, then aborts the flow
                val predicate = param as suspend (Any?) -> Boolean
                // The first value failing the predicate throws uq.a_2 built from this collector,
                // so no later values are forwarded.
                if (predicate(value)) {
                    (owner as FlowCollector<Any?>).emit(value)
                } else {
                    throw uq.a_2(this)
                }
            }
            5 -> {
                // Runs the action for each value before forwarding it
                val downstream = owner as FlowCollector<Any?>
                (param as suspend (Any?) -> Any?)(value)
                // Forwarding waits for the action to finish, so downstream always sees the value
                // after its side effect.
                downstream.emit(value)
            }
            6 -> {
                w0_2.b(owner as w0_2, param as a0_2, value as s_2)
            }
            else -> {
                val event = value as x8.g0_2
                // 2 is the verbose level, so the message is built only when Paging verbose logging
                // is enabled.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    val message = "Collected $event"
                    Log.v("Paging", message, null)
                }
                val collector = owner as y8.a_2
                // Each emit suspends until the block on collector.a completes, so events are
                // processed one at a time.
                withContext(collector.a, t_2(event, collector, param as c1_2, null, 26) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
