package app.forgotpassword

import androidx.lifecycle.u0_2
import app.data.DataStoreUtils
import app.data.NetworkChecks
import app.http.HttpConfig
import app.reader.compose.DetailState
import app.splash2.Analytics2
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.room.db.ComicDatabase
import ie.ToastHelper
import java.security.cert.X509Certificate
import va.ResultData
import wd.ChapterDao
import wd.ComicDao
import wd.HistoryDao

// Class: DebugSettingsHandler
// Super: Function1
class DebugSettingsHandler(val kind: Int) : (Any?) -> Any? {
    /**
     * One callback class serves many unrelated call sites, chosen by kind. Any kind not listed
     * returns Unit and ignores p1.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The toast and tracking run only for a non-null result.
            if (p1 != null) {
                ToastHelper.showToast(R.string.success)
                Analytics2.track()
            }
            Unit
        }
        1 -> {
            (p1 as ForgotPasswordState).copy(time = 60)
        }
        2 -> {
            p1 as ResultData<*>
        }
        3 -> {
            Unit
        }
        4 -> {
            Unit
        }
        5 -> {
            val owner = u0_2.c(p1 as j6.c_2)
            w8.b_2(owner)
        }
        6 -> {
            (p1 as t8.a0_2).c = true
            Unit
        }
        7 -> {
            val destination = p1 as t8.r_2
            val prev = destination.c
            // The previous entry is returned only when its f.b matches this destination's b.a.
            // Otherwise the result is null.
            if (prev != null && prev.f.b == destination.b.a) prev else null
        }
        8 -> {
            val destination = p1 as t8.r_2
            destination.b.a
        }
        9 -> {
            val destination = p1 as t8.r_2
            val prev = destination.c
            if (prev != null && prev.f.b == destination.b.a) prev else null
        }
        10 -> {
            ToastHelper.showToast(R.string.success)
            Analytics2.track()
            Unit
        }
        11 -> {
            val isDebug = p1 as Boolean
            DataStoreUtils.putDataAsync(isDebug, "IS_DEBUG_URL")
            Unit
        }
        12 -> {
            val ignoreVpn = p1 as Boolean
            // The in-memory flag changes at once, so the current session uses it before the
            // asynchronous save finishes.
            NetworkChecks.ignoreVpnCheck = ignoreVpn
            DataStoreUtils.putDataAsync(ignoreVpn, "IS_IGNORE_VPN_CHECK")
            Unit
        }
        13 -> {
            val url = p1 as String
            DataStoreUtils.putDataAsync(url, "DEBUG_URL")
            Unit
        }
        14 -> {
            val version = p1 as String
            DataStoreUtils.putDataAsync(version, "APP_VERSION")
            Unit
        }
        15 -> {
            val show = p1 as Boolean
            // As with the VPN flag, logging switches immediately and the stored value follows
            // asynchronously.
            HttpConfig.logShow = show
            DataStoreUtils.putDataAsync(show, "IS_LOG_SHOW")
            Unit
        }
        16 -> {
            val config = p1 as xn.b_2
            val key = eo.p_2.a

            config.e.g(lo.e_2.i, eo.n(3, null, 0))
            val stages = config.f
            val hook = no.g_2.g
            val helper = eo.o(config, null)
            stages.g(hook, helper)

            stages.g(hook, eo.n(3, null, 1))
            Unit
        }
        17 -> {
            Unit
        }
        18 -> {
            Unit
        }
        19 -> {
            Unit
        }
        20 -> {
            Unit
        }
        21 -> {
            val sink = p1 as cr.j_2
            val certificates = emptyArray<X509Certificate>()
            val buffer = cr.a_2()

            // The length is measured on the filled buffer before anything goes to the sink, so the
            // prefix comes ahead of the data copied in by the call below.
            val dataLength = lp.a_2.c(buffer).toInt()

            // This assumes the sink is a cr.a_2. Any other sink type throws ClassCastException.
            val byteBuilder = sink as cr.a_2

            // The length is written as a high byte (bits 16–23) followed by the low 16 bits. For
            // example, 70000 (0x011170) is written as 0x01 then 0x1170. Bits above 24 are dropped.
            val highByte = (dataLength ushr 16) and 0xFF
            byteBuilder.b0(highByte.toByte())

            val lowHalf = (dataLength and 0xFFFF).toShort()
            byteBuilder.c0(lowHalf)

            lp.a_2.j(sink, buffer)
            Unit
        }
        22 -> {
            val entry = p1 as xr.k_2
            val root = xr.i_2.g
            o6.s_2.l(entry.a)
        }
        23 -> {
            true
        }
        24 -> {
            val spacing = ToastHelper.dpToLong(5)
            n0.b_2(spacing)
        }
        25 -> {
            val spacing = ToastHelper.dpToLong(5)
            n0.b_2(spacing)
        }
        26 -> {
            (p1 as DetailState).copy(page = 0)
        }
        27 -> {
            (p1 as DetailState).copy(page = 0)
        }
        28 -> {
            val module = p1 as ls.a_2
            val rootQualifier = ps.a_2.e

            val providerA = ErrorPayload(22)
            // All four definitions are singletons under the same root qualifier.
            val beanDef = hs.a_2(rootQualifier, ComicDatabase::class, null, providerA, hs.b_2.Singleton)
            module.a(js.d_2(beanDef))

            val providerB = ErrorPayload(23)
            val beanDefB = hs.a_2(rootQualifier, ComicDao::class, null, providerB, hs.b_2.Singleton)
            module.a(js.d_2(beanDefB))

            val providerC = ErrorPayload(24)
            val beanDefC = hs.a_2(rootQualifier, ChapterDao::class, null, providerC, hs.b_2.Singleton)
            module.a(js.d_2(beanDefC))

            val providerD = ErrorPayload(25)
            val beanDefD = hs.a_2(rootQualifier, HistoryDao::class, null, providerD, hs.b_2.Singleton)
            module.a(js.d_2(beanDefD))
            Unit
        }
        else -> {
            Unit
        }
    }
}
