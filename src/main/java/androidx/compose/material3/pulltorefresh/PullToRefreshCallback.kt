/*
 * Dispatches a one-argument call to one of many unrelated actions, picked by an integer fixed at
 * construction, so one class can serve as many different callback objects. Each branch casts its
 * argument to the type it expects. It then mutates that argument, notifies listeners, builds a
 * value or hands the argument to a static helper. Many branches return the shared value c0_2.a
 * rather than a computed result. Instances hold no state beyond the selector, so calls can repeat
 * in any order.
 */
package androidx.compose.material3.pulltorefresh

import android.content.Context
import android.util.Log

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import b2.m_2
import b2.o

import b3.l1

import ui.cloudy.g_2

import app.ui.modifier.k2_2
import app.ui.modifier.l_2
import app.ui.modifier.u1_2
import app.ui.modifier.v1_2

import com.welbeno.en.flutter.comic_en.MainActivity
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.B1
import com.inmobi.media.I2
import com.inmobi.media.Mh
import com.inmobi.media.Og
import com.inmobi.media.Rf
import com.inmobi.media.Ue
import com.inmobi.media.Yg
import com.inmobi.media.Zg
import com.inmobi.media.bk_2
import com.inmobi.media.f6_2
import com.inmobi.media.gi_2
import com.inmobi.media.oi_2

import cp.e_2

import d3.o0_2

import e3.q1_2

import fq.k_2

import java.lang.ref.WeakReference

import l3.a0_2

import okhttp3.OkHttpClient

import org.json.JSONObject

import p1.h_2
import p1.t1_2

import qp.c0_2

import t5.b_2

// Single callback class whose behaviour is chosen by the selector passed at construction.
class PullToRefreshCallback(@JvmField val selector: Int) : k_2<Any?, Any?> {
    /**
     * The argument's runtime type must match the branch for the selector; a mismatch throws
     * ClassCastException at that branch's cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Selectors 0 through 28 each have their own branch, and every other value, negative ones
        // included, falls to the final branch.
        return when (selector) {
            0 -> androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl.b(p1 as Float)

            1 -> {
                // Notify every registered observer while holding the shared lock.
                synchronized(o.c) {
                    // The size is read once before the loop, so observers appended during this
                    // pass are not invoked, and an empty list invokes nothing.
                    val observers = o.i as List<*>
                    val size = observers.size
                    for (index in 0 until size) {
                        (observers[index] as k_2<Any?, *>).invoke(p1)
                    }
                }
                c0_2.a
            }

            2 -> {
                p1 as m_2
                o.a
                c0_2.a
            }

            // The caller's map is changed in place, replacing any earlier error_msg value;
            // selector 4 writes the same entry.
            3 -> {
                (p1 as MutableMap<String, String>).let { map ->

                    map.put("error_msg", "该用户开启了VPN")

                    c0_2.a
                }
            }

            4 -> {
                MainActivity.stateCode
                (p1 as MutableMap<String, String>).let { map ->

                    map.put("error_msg", "该用户开启了VPN")

                    c0_2.a
                }
            }

            5 -> {
                MainActivity.stateCode
                (p1 as MutableMap<String, String>).let { map ->

                    map.put("pagerName", "MainActivity")

                    c0_2.a
                }
            }

            6 -> {
                // The argument is only type-checked; the result is always a new bc.i_2 built with
                // false, whatever was passed.
                p1 as bc.i_2
                bc.i_2(false)
            }

            7 -> {
                p1 as g_2
                c0_2.a
            }

            // The builder is changed in place: i and j are cleared and f is set, so clients built
            // from it afterwards carry those settings.
            8 -> {
                (p1 as OkHttpClient.Builder).let { okHttpClient ->

                    okHttpClient.i = false
                    okHttpClient.j = false
                    okHttpClient.f = true

                    c0_2.a
                }
            }

            9 -> {
                p1 as OkHttpClient
                c0_2.a
            }

            10 -> {
                p1 as e_2
                c0_2.a
            }

            11 -> {
                (p1 as o0_2).a()
                c0_2.a
            }

            12 -> {
                p1 as l1
                c0_2.a
            }

            13 -> {
                p1 as Long
                c0_2.a
            }

            14 -> {
                // Three composition locals are read from the scope; if the third is absent the
                // branch yields null, otherwise l_2 receives the context, the density and the
                // configuration's a and b fields.
                val scope = p1 as t1_2
                c0.m_2.a
                val context = h_2.w(scope, AndroidCompositionLocals_androidKt.b) as Context
                val density = h_2.w(scope, q1_2.h) as a4.c_2
                val configuration = h_2.w(scope, v1_2.a) as u1_2?
                if (configuration == null) null else l_2(context, density, configuration.a, configuration.b)
            }

            15 -> {
                a0_2.j(p1 as l3.c0_2, l3.j_2.d)
                c0_2.a
            }

            16 -> k2_2(p1 as Int)

            17 -> c0_2.a

            18 -> {
                // The exception is logged at warning level and not rethrown, and the branch
                // returns fj.i_2.b instead.
                val exception = p1 as b_2
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                fj.i_2.b
            }

            // Selectors 19 through 28 and the fallback only cast the argument and forward it to a
            // static helper, returning whatever that helper returns.
            19 -> B1.a(p1 as AppSetIdInfo)

            20 -> Mh.a(p1 as I2)

            21 -> Og.a(p1 as String)

            22 -> Og.b(p1 as String)

            23 -> Rf.a(p1 as WeakReference<*>)

            24 -> Ue.a(p1 as kotlin.collections.Map.Entry<*, *>)

            25 -> Yg.a(p1 as Zg)

            26 -> bk_2.a(p1 as I2)

            27 -> f6_2.a(p1 as Int)

            28 -> gi_2.a(p1 as JSONObject)

            else -> gi_2.b(p1 as oi_2)
        }
    }
}
