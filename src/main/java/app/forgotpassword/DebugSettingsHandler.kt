/*
 * Dispatches on a fixed kind number to one of many small callbacks: navigation helpers, state
 * copies, grid spans, debug-setting writers, an HTTP client setup step, a length-prefixed sink
 * write and a Koin module registration. Each instance handles only its own kind, and it casts the
 * single argument to the type that branch expects. Debug-setting branches write to DataStoreUtils
 * under a key, and some also update an in-memory flag. Kinds 3, 4, 17–20 and any unknown kind
 * return Unit without doing anything.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.forgotpassword

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.compose.BackStackEntryIdViewModel
import kotlinx.io.Buffer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import kotlinx.io.Sink
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.StringQualifier
import app.data.DataStoreUtils
import app.data.NetworkChecks
import app.http.HttpConfig
import app.reader.compose.DetailState
import app.splash2.Analytics2
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.room.db.ComicDatabase
import toast.ToastHelper
import androidx.navigation.NavDestination
import androidx.navigation.PopUpToBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import java.security.cert.X509Certificate
import app.bean.BasicBean as ResultData
import wd.ChapterDao
import wd.ComicDao
import wd.HistoryDao
import androidx.compose.foundation.lazy.grid.GridItemSpan

// Class: DebugSettingsHandler
// Super: Function1
@OptIn(KoinInternalApi::class)
class DebugSettingsHandler(val kind: Int) : (Any?) -> Any? {
    /**
     * The cast in each branch is unchecked, so an argument of the wrong type throws
     * ClassCastException rather than falling through.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // A null argument skips the toast and the tracking call, but the branch still returns
            // Unit.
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
            // Returns the same object, typed as ResultData; a non-ResultData argument throws.
            p1 as ResultData<*>
        }
        3 -> {
            Unit
        }
        4 -> {
            Unit
        }
        5 -> {
            // The view model is built from a SavedStateHandle derived from the creation extras, so
            // it gets its saved state without a factory of its own.
            val owner = (p1 as CreationExtras).createSavedStateHandle()
            BackStackEntryIdViewModel(owner)
        }
        6 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        7 -> {
            val destination = p1 as NavDestination
            val prev = destination.parent
            // Steps one level up only while this destination is its parent's start destination.
            // For example, if destination 7 is the start of graph 3, the result is graph 3. If the
            // start of graph 3 is 8, the result is null.
            if (prev != null && prev.startDestinationId == destination.id) prev else null
        }
        8 -> {
            val destination = p1 as NavDestination
            destination.id
        }
        9 -> {
            val destination = p1 as NavDestination
            val prev = destination.parent
            if (prev != null && prev.startDestinationId == destination.id) prev else null
        }
        10 -> {
            ToastHelper.showToast(R.string.success)
            Analytics2.track()
            Unit
        }
        11 -> {
            val isDebug = p1 as Boolean
            // The write is async, so a read made straight after this call may still see the old
            // value.
            DataStoreUtils.putDataAsync(isDebug, "IS_DEBUG_URL")
            Unit
        }
        12 -> {
            val ignoreVpn = p1 as Boolean
            // The in-memory flag changes at once, while the stored copy is written asynchronously
            // for later launches.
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
            // As with the VPN flag, logging switches at once and the stored value follows
            // asynchronously.
            HttpConfig.logShow = show
            DataStoreUtils.putDataAsync(show, "IS_LOG_SHOW")
            Unit
        }
        16 -> {
            val config = p1 as HttpClient
            // ktor's default transformers, inlined here: the request Render interceptor, the
            // response Parse interceptor and the platform (JVM) Parse interceptor.
            config.defaultTransformers()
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
            val sink = p1 as Sink
            val certificates = emptyArray<X509Certificate>()
            val buffer = Buffer()

            // The Long size is narrowed to Int, and only its low 24 bits reach the prefix written
            // below.
            val dataLength = buffer.size.toInt()

            // This assumes the sink is a Buffer. Any other sink type throws ClassCastException.
            val byteBuilder = sink as Buffer

            // The prefix is three bytes, big-endian. For a length of 0x012345, the high byte is
            // 0x01, and 0x2345 is then written as a short.
            val highByte = (dataLength ushr 16) and 0xFF
            byteBuilder.writeByte(highByte.toByte())

            val lowHalf = (dataLength and 0xFFFF).toShort()
            byteBuilder.writeShort(lowHalf)

            // The buffer's bytes follow the prefix and are moved out of it, which leaves the
            // buffer empty.
            sink.transferFrom(buffer)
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
            val spacing = 5
            // The item covers 5 cells across the grid's cross axis.
            GridItemSpan(spacing)
        }
        25 -> {
            val spacing = 5
            GridItemSpan(spacing)
        }
        26 -> {
            (p1 as DetailState).copy(page = 0)
        }
        27 -> {
            (p1 as DetailState).copy(page = 0)
        }
        28 -> {
            val module = p1 as Module
            // Koin's root scope qualifier
            val rootQualifier = StringQualifier("_root_")

            val providerA = ForgotPasswordComposables(22)
            // Each type is registered as a Singleton, so one instance is created on first use and
            // reused. The provider object carries its own kind number (22–25) to build that
            // instance.
            val beanDef = BeanDefinition(rootQualifier, ComicDatabase::class, null, providerA, Kind.Singleton)
            module.indexPrimaryType(SingleInstanceFactory(beanDef))

            val providerB = ForgotPasswordComposables(23)
            val beanDefB = BeanDefinition(rootQualifier, ComicDao::class, null, providerB, Kind.Singleton)
            module.indexPrimaryType(SingleInstanceFactory(beanDefB))

            val providerC = ForgotPasswordComposables(24)
            val beanDefC = BeanDefinition(rootQualifier, ChapterDao::class, null, providerC, Kind.Singleton)
            module.indexPrimaryType(SingleInstanceFactory(beanDefC))

            val providerD = ForgotPasswordComposables(25)
            val beanDefD = BeanDefinition(rootQualifier, HistoryDao::class, null, providerD, Kind.Singleton)
            module.indexPrimaryType(SingleInstanceFactory(beanDefD))
            Unit
        }
        else -> {
            Unit
        }
    }
}
