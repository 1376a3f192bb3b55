/*
 * Wraps many parameterless background jobs in one Runnable whose kind chooses the job. The
 * instance holds nothing but kind, so every input comes from static fields, SharedPreferences or
 * the libraries it calls. The branches with logic share one pattern: they skip the work when
 * bf.a_2.b returns true for a class, and they pass any Throwable caught inside to bf.a_2.a with
 * that same class. The larger jobs restore session state from preferences, refresh purchase lists,
 * reload cached model data and re-sync Compose views with the layout-bounds setting.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tasks

import ai.t1_2

import android.os.Build
import android.preference.PreferenceManager

import com.applovin.impl.q7_2
import com.inmobi.media.Ek
import com.inmobi.media.Mh
import com.inmobi.media.y3_2
import com.inmobi.media.yk_2
import com.inmobi.media.z5_2
import com.inmobi.sdk.InMobiSdk
import com.smaato.sdk.nativead.model.NativeSomaAdRequest
import com.vungle.ads.AnalyticsClient

import d3.h2_2

import androidx.compose.ui.platform.AndroidComposeView

import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

/** Runs one of several background SDK maintenance tasks, selected by [kind]. */
class SdkTaskRunnable(val kind: Int) : Runnable {

    private fun clearState() {}

    override fun run() {
        when (kind) {
            0 -> {}
            // Kinds 1 to 12, 17, 18, 21, 22 and 25 each make one static call and nothing else.
            // Kind 0 does nothing at all.
            1 -> Ek.d()
            2 -> Mh.c()
            3 -> y3_2.a()
            4 -> yk_2.b()
            5 -> z5_2.F()
            6 -> z5_2.N()
            7 -> z5_2.L()
            8 -> z5_2.J()
            9 -> z5_2.P()
            10 -> z5_2.H()
            11 -> q7_2.c()
            12 -> com.facebook.appevents.c_2.a()
            13 -> {
                if (!bf.a_2.b(com.facebook.appevents.i_2::class.java)) {
                    try {
                        com.facebook.appevents.i_2.c = null
                        val c2 = ug.e_2.p()
                        if (c2 != 2) {
                            com.facebook.appevents.i_2.d(com.facebook.appevents.o.TIMER)
                        }
                    } catch (th: Throwable) {
                        bf.a_2.a(com.facebook.appevents.i_2::class.java, th)
                    }
                }
            }

            14 -> {
                if (!bf.a_2.b(com.facebook.appevents.i_2::class.java)) {
                    try {
                        // The current i_2.a is persisted before it is replaced, so events gathered
                        // so far are written out before the field starts over with a new object.
                        com.facebook.appevents.AppEventStore.persistEvents(com.facebook.appevents.i_2.a)
                        com.facebook.appevents.i_2.a = com.smaato.sdk.core.remoteconfig.global.e_2()
                    } catch (th: Throwable) {
                        bf.a_2.a(com.facebook.appevents.i_2::class.java, th)
                    }
                }
            }

            15 -> {
                // Gathers the a field of each entry into a set, so each distinct key reaches x_2.k
                // once even when several entries share it.
                val hashSet = HashSet<String>()
                var keySet: Set<com.facebook.appevents.b_2>? = null
                if (!bf.a_2.b(com.facebook.appevents.i_2::class.java)) {
                    try {
                        keySet = com.facebook.appevents.i_2.a.e()
                    } catch (th: Throwable) {
                        bf.a_2.a(com.facebook.appevents.i_2::class.java, th)
                    }
                }
                for (model in keySet!!) {
                    hashSet.add(model.a)
                }
                for (key in hashSet) {
                    com.facebook.internal.x_2.k(
                        key,
                        true
                    )
                }
            }

            16 -> {
                // The flag is fetched before the guard so the finally block can reset it to false
                // after every callback has been called with true. The reset also happens if one of
                // the callbacks throws.
                val atomicBoolean = com.facebook.internal.c0_2.c
                if (!bf.a_2.b(com.facebook.internal.c0_2::class.java)) {
                    try {
                        try {
                            for (callback in com.facebook.internal.c0_2.b) {
                                (callback as com.facebook.internal.b0_2).a(true)
                            }
                        } finally {
                            atomicBoolean.set(false)
                        }
                    } catch (th: Throwable) {
                        bf.a_2.a(com.facebook.internal.c0_2::class.java, th)
                    }
                }
            }

            17 -> AnalyticsClient.b()
            18 -> InMobiSdk.b()
            19 -> {
                val pool = AndroidComposeView.composeViews
                // Holding the pool lock keeps content and _size consistent while the loops below
                // read them directly.
                synchronized(pool) {
                    // Below API 30, each view's showLayoutBounds is refreshed from the system
                    // value, and its layers are invalidated only when the value changed (for
                    // example, old false and new true). From API 30 on, every view's layers are
                    // invalidated and the flag is left untouched.
                    if (Build.VERSION.SDK_INT < 30) {
                        val items = pool.content
                        // The loop bound is _size, not content.size, because the backing array can
                        // hold more slots than there are views.
                        val size = pool._size
                        for (i in 0 until size) {
                            val composeView = items[i] as AndroidComposeView
                            val changed = composeView.showLayoutBounds
                            composeView.showLayoutBounds = AndroidComposeView.getIsShowingLayoutBounds()
                            if (changed != composeView.showLayoutBounds) {
                                composeView.invalidateLayers(composeView.root)
                            }
                        }
                    } else {
                        val items = pool.content
                        val size = pool._size
                        for (i in 0 until size) {
                            val composeView = items[i] as AndroidComposeView
                            composeView.invalidateLayers(composeView.root)
                        }
                    }
                }
            }
            20 -> {
                if (!bf.a_2.b(ge.a_2::class.java)) {
                    try {
                        val m2 = com.facebook.u_2.a()
                        val k = com.facebook.internal.g_2.b(m2)
                        // The reload runs only when g_2.b returns null or its e flag is false.
                        // Otherwise nothing is reloaded and ge.a_2.b keeps its value.
                        if (k == null || !k.e) {
                            val indexer = ge.a_2.a
                            if (!bf.a_2.b(indexer)) {
                                try {
                                    // A null settings object or a null j field leaves the existing
                                    // rules in place, and only the flag below is set.
                                    val settings = com.facebook.internal.x_2.k(com.facebook.u_2.b(), false)
                                    if (settings != null) {
                                        val rulesFromServer = settings.j
                                        if (rulesFromServer != null) {
                                            try {
                                                // The old rules are cleared before parsing, so if
                                                // JSONObject throws on malformed text the rules end
                                                // up empty rather than unchanged.
                                                ge.c_2.a().clear()
                                                t1_2.i(JSONObject(rulesFromServer))
                                            } catch (exception: JSONException) {
                                                // Malformed rules are ignored.
                                            }
                                        }
                                    }
                                } catch (th: Throwable) {
                                    bf.a_2.a(indexer, th)
                                }
                            }
                            // This flag is set after the reload attempt, whether or not rules were
                            // found or parsed, as long as nothing above threw.
                            ge.a_2.b = true
                        }
                    } catch (th: Throwable) {
                        bf.a_2.a(ge.a_2::class.java, th)
                    }
                }
            }

            21 -> NativeSomaAdRequest.b()
            22 -> NativeSomaAdRequest.a()

            23 -> {
                val application = com.facebook.u_2.a()
                // Starts from the list returned by m_2.f and falls back to the purchase history
                // only when that list is empty. A skipped or failed fallback leaves null to be
                // passed on.
                val purchases = pe.m_2.f(application, pe.d_2.g)
                var stringHashSet: ArrayList<String>? = purchases
                if (purchases.isEmpty()) {
                    val purchaseHistoryRefresh = pe.d_2.g
                    val cls = pe.m_2::class.java
                    var history: ArrayList<String>? = null
                    if (!bf.a_2.b(cls)) {
                        try {
                            val emptyHistory = ArrayList<String>()
                            if (purchaseHistoryRefresh != null) {
                                val cls2 = pe.m_2.a
                                val inAppBillingObj =
                                    cls2.b(application, "com.android.vending.billing.IInAppBillingService")
                                history = if (inAppBillingObj != null &&
                                    cls2.c(inAppBillingObj, "getPurchaseHistory") != null
                                ) {
                                    cls2.a(cls2.d(application, purchaseHistoryRefresh))
                                } else {
                                    emptyHistory
                                }
                            } else {
                                history = emptyHistory
                            }
                        } catch (th: Throwable) {
                            bf.a_2.a(cls, th)
                        }
                    }
                    stringHashSet = history
                }
                // Kind 23 passes false here, while kind 24 passes true for the list it queries
                // with "subs".
                pe.d_2.a(application, stringHashSet, false)
            }
            24 -> {
                val application = com.facebook.u_2.a()
                // The current list is reported first with false, then the "subs" list is reported
                // with true. A skipped or failed query leaves null for that second report.
                pe.d_2.a(application, pe.m_2.f(application, pe.d_2.g), false)
                val purchaseHistoryRefresh = pe.d_2.g
                val cls = pe.m_2::class.java
                var stringHashSet: ArrayList<String>? = null
                if (!bf.a_2.b(cls)) {
                    try {
                        val cls2 = pe.m_2.a
                        stringHashSet = cls2.a(cls2.e(application, "subs", purchaseHistoryRefresh))
                    } catch (th: Throwable) {
                        bf.a_2.a(cls, th)
                    }
                }
                pe.d_2.a(application, stringHashSet, true)
            }

            25 ->
                pe.o.d()

            26 -> {
                if (re.c_2.g == null) {
                    val preferences =
                        PreferenceManager.getDefaultSharedPreferences(com.facebook.u_2.a())
                    val l2 = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val j2 = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val string: String? = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    var sessionInfo: h2_2? = null
                    // A session is rebuilt only when the start time, end time and id were all
                    // stored. A zero timestamp or a missing id leaves g null, so a later run of
                    // this task tries again.
                    if (l2 != 0L && j2 != 0L && string != null) {
                        val session = h2_2(l2, j2)
                        session.a = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val preferences2 = PreferenceManager.getDefaultSharedPreferences(com.facebook.u_2.a())
                        if (preferences2.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val string2 = preferences2.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                            val z = preferences2.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                            session.f = g9.x_2(string2, z)
                        } else {
                            session.f = null
                        }
                        session.e = System.currentTimeMillis()
                        // A malformed stored id makes UUID.fromString throw
                        // IllegalArgumentException, which nothing here catches, so it escapes run.
                        session.d = UUID.fromString(string)
                        sessionInfo = session
                    }
                    re.c_2.g = sessionInfo
                }
            }
            27 -> {
                val instance = se.e_2.a
                val cls = se.e_2::class.java
                if (!bf.a_2.b(cls)) {
                    try {
                        val preferences = com.facebook.u_2.a()
                            .getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val string: String? = preferences.getString("models", null)
                        // A missing or empty models string gives an empty JSONObject, and that
                        // forces a fresh request below, because reuse requires at least one model.
                        var models = if (string != null && string.isNotEmpty()) {
                            JSONObject(string)
                        } else {
                            JSONObject()
                        }
                        val j2 = preferences.getLong("model_request_timestamp", 0L)

                        // Stored models are reused while they are less than three days old.
                        var useStored = false
                        // Reuse also needs q_2.b to return true for ModelRequest and a non-zero
                        // timestamp. The limit 259200000 ms is 3 × 24 × 3600 × 1000, so models
                        // stored two days ago are reused and models stored four days ago are
                        // fetched again.
                        if (com.facebook.internal.q_2.b(com.facebook.internal.o.ModelRequest) &&
                            models.length() != 0 && !bf.a_2.b(instance) && j2 != 0L
                        ) {
                            try {
                                if (System.currentTimeMillis() - j2 < 259200000L) {
                                    useStored = true
                                }
                            } catch (th: Throwable) {
                                bf.a_2.a(instance, th)
                            }
                        }
                        if (!useStored) {
                            // If the fresh request returns null, the task returns early: the
                            // stored models and timestamp stay untouched and the calls to a and b
                            // are skipped.
                            models = instance.c() ?: return
                            // A successful fetch is saved together with the current time, which
                            // restarts the three-day reuse window.
                            preferences.edit().putString("models", models.toString()).putLong(
                                "model_request_timestamp", System.currentTimeMillis()
                            ).apply()
                        }
                        instance.a(models)
                        instance.b()
                    } catch (exception: Exception) {
                        // Failures while loading models are ignored.
                    } catch (th: Throwable) {
                        bf.a_2.a(cls, th)
                    }
                }
            }
            28 -> {
                if (!bf.a_2.b(se.e_2::class.java)) {
                    try {
                        ve.d_2.a()
                    } catch (th: Throwable) {
                        bf.a_2.a(se.e_2::class.java, th)
                    }
                }
            }
            else -> if (!bf.a_2.b(
                    se.e_2::class.java
                )
            ) {
                try {
                    // c_2.b is set to true before s_2.b is read, so the flag stays true even if
                    // that read throws.
                    if (!bf.a_2.b(qe.c_2::class.java)) {
                        try {
                            qe.c_2.b = true
                            qe.c_2.c =
                                com.facebook.internal.s_2.b(
                                    "FBSDKFeatureIntegritySample",
                                    com.facebook.u_2.b(),
                                    false
                                )
                        } catch (th: Throwable) {
                            bf.a_2.a(qe.c_2::class.java, th)
                        }
                    }
                } catch (th: Throwable) {
                    bf.a_2.a(se.e_2::class.java, th)
                }
            }
        }
    }
}
