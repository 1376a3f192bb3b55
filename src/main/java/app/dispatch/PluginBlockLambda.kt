/*
 * Turns one value into another or registers steps on it, picking the operation by the kind fixed
 * at construction. Each kind first casts its argument to the type it expects, so a wrong argument
 * type throws ClassCastException. Some kinds return a new value, such as a copied DiscoverState, a
 * boolean or a mapped entry, while others only act on the argument and return Unit. Kinds 20 and
 * 22 to 28, and any kind from 29 up, read the object's config from b and register steps with a,
 * passing a key and a step.
 */
package app.dispatch

import ai.t1_2
import app.analytics.DurationTracker
import app.coroutines.SuspendingStep
import app.data.DataStoreSuspendLambda
import app.home.DiscoverState
import app.state.InitialLoadState
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome
import com.inmobi.media.I2
import com.inmobi.media.gi_2
import com.inmobi.media.oi_2
import com.inmobi.media.t7_2
import com.inmobi.media.y3_2
import eo.a_2
import eo.c_2
import eo.f0_2
import eo.h0_2
import eo.h1_2
import eo.i0_2
import eo.j0_2
import eo.j_2
import eo.l0_2
import eo.n1_2
import eo.r0_2
import eo.s_2
import eo.t0_2
import eo.t_2
import eo.u0_2
import eo.w_2
import eo.x_2
import eo.y_2
import kotlin.math.roundToInt

/**
 * Kinds 0 to 28 each have their own branch; every other value, negative ones included, falls
 * through to the last branch.
 */
class PluginBlockLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o1: Any?): Any? {
        when (kind) {
            0 -> return gi_2.a(o1 as oi_2)
            1 -> return gi_2.c(o1 as oi_2)
            2 -> return t7_2.a(o1 as gi_2)
            3 -> return y3_2.a(o1 as I2)
            4 -> { (o1 as c1.e_2).c(null); return Unit }
            // Only checks the argument's type and returns Unit; it throws ClassCastException if
            // the cast fails.
            5 -> { o1 as List<*>; return Unit }
            6 -> { o1 as t3.j_2; return Unit }
            7 -> return (o1 as DiscoverState).copy(isShowHomeAdDialog = false)
            // A null argument yields false, because null never equals 9999; only a non-null item
            // whose columnType is 9999 yields true.
            8 -> return ((o1 as ReadMangaHome?)?.columnType == 9999)
            9 -> return ((o1 as ReadMangaHome?)?.columnType == 9999)
            10 -> return (o1 as DiscoverState).copy(readMangaHomePopUp = null)
            11 -> return (o1 as DiscoverState).copy(list = ArrayList(), loadState = InitialLoadState)
            // Stores the milliseconds elapsed since DurationTracker.startTimeMillis under the key
            // "duration" in the mutable map it is given.
            12 -> { (o1 as MutableMap<String, Any?>).put("duration", System.currentTimeMillis() - DurationTracker.startTimeMillis); return Unit }
            13 -> return dp.j_2(((o1 as Map.Entry<*, *>).key as dp.e_2).a, (o1).value)
            14 -> return dp.j_2(com.facebook.appevents.n.h((o1 as Map.Entry<*, *>).key as String), (o1).value)
            15 -> return (o1 as dp.e_2).a
            16 -> return com.facebook.appevents.n.h(o1 as String)
            17 -> return (o1 as j2.b_2?) == null
            18 -> return o1 as ea.c_2
            19 -> return Integer.valueOf(o1 as Int)
            20 -> {
                (o1 as fo.b_2).a(a_2.c, c_2(3, null))
                o1.a(a_2.b, DataStoreSuspendLambda(2, null, 1))
                return Unit
            }
            21 -> {
                o1 as t_2
                o1.c = false
                o1.a.add(j_2(2, null))
                return Unit
            }
            22 -> {
                (o1 as fo.b_2).a.h.g(no.b_2.f, SuspendingStep(3, null))
                return Unit
            }
            23 -> {
                o1 as fo.b_2
                o1.b as n1_2
                s_2.a().l("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
                return Unit
            }
            24 -> {
                val plugin = o1 as fo.b_2
                // toList copies the collections at install time, so later changes to the config do
                // not reach the registered steps.
                val validators = (plugin.b as t_2).a.toList()
                val config = plugin.b as t_2
                val handlers = config.b.toList()
                val strict = config.c
                plugin.a(fo.h_2.f, w_2(strict, null))
                plugin.a(fo.h_2.d, x_2(validators, null, 0))
                plugin.a(a_2.f, y_2(handlers, null, 0))
                plugin.a(a_2.d, y_2(handlers, null, 1))
                return Unit
            }
            25 -> {
                val plugin = o1 as fo.b_2
                val config = plugin.b as f0_2
                val withQuality = config.b.toList().sortedWith(j0_2(1))
                val fallback = config.c
                // Charsets that have a quality weight are left out here, so no charset appears
                // twice in the header.
                val withoutQuality = config.a.filter { !config.b.containsKey(it) }.sortedWith(j0_2(0))

                // Comma-separated charset list: plain entries first, then weighted ones with a ";q=" suffix
                val builder = StringBuilder()
                for (charset in withoutQuality) {
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    builder.append(t1_2.u(charset))
                }
                for ((charset, quality) in withQuality) {
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    val d = quality.toDouble()
                    // Throws IllegalStateException if a weight lies outside 0 to 1.
                    check(0.0 <= d && d <= 1.0)
                    // Rounds to two decimals, so a weight of 0.856 gives 85.6, then 86, then 0.86,
                    // and the entry ends in ";q=0.86".
                    val rounded = (100 * quality).roundToInt() / 100.0
                    builder.append(t1_2.u(charset) + ";q=" + rounded)
                }
                // If neither list has entries, the header holds only the fallback charset.
                if (builder.length == 0) {
                    builder.append(t1_2.u(fallback))
                }
                val header = builder.toString()
                // The request charset is the first unweighted charset, else the first weighted
                // one, else UTF-8.
                val requestCharset = withoutQuality.firstOrNull() ?: withQuality.firstOrNull()?.first ?: Charsets.UTF_8

                plugin.a(a_2.e, h0_2(header, requestCharset, null))
                plugin.a(fo.h_2.h, i0_2(fallback, null))
                return Unit
            }
            26 -> {
                val plugin = o1 as fo.b_2
                plugin.b as l0_2
                plugin.b as l0_2
                plugin.a(fo.h_2.d, SuspendingStep(plugin, null, 3))
                return Unit
            }
            27 -> {
                (o1 as fo.b_2).a(a_2.g, x_2(o1, null, 1))
                return Unit
            }
            28 -> {
                val plugin = o1 as fo.b_2
                val config = plugin.b as r0_2
                // All three required values are checked before anything is registered, so a
                // missing one throws and registers no steps.
                val shouldRetry = config.a ?: throw UninitializedPropertyAccessException("lateinit property shouldRetry has not been initialized")
                val shouldRetryOnException = config.b ?: throw UninitializedPropertyAccessException("lateinit property shouldRetryOnException has not been initialized")
                val delayMillis = config.c ?: throw UninitializedPropertyAccessException("lateinit property delayMillis has not been initialized")
                plugin.a(fo.h_2.b, t0_2(config.f, null))
                plugin.a(fo.h_2.d, u0_2(shouldRetry, shouldRetryOnException, config.f, delayMillis, config.e, plugin, config.d, null))
                return Unit
            }
            else -> {
                val plugin = o1 as fo.b_2
                val config = plugin.b as h1_2
                plugin.a(fo.h_2.d, ao.e_2(config.a, config.b, config.c, null))
                return Unit
            }
        }
    }

    /**
     * Ignores the config it is given and always builds a kind 21 instance.
     */
    constructor(config: xn.c_2) : this(21)
}
