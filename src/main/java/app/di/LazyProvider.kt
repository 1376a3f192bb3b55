/*
 * Builds one of many unrelated values on demand, chosen by an integer kind. The values include
 * Coil disk caches sized from the volume's total size, Coil fetcher and decoder lists, reflective
 * handles to hidden SQLite and Ktor methods, Compose defaults, view model factories, empty
 * containers and a clipboard action. Implementing Function0 lets one class stand in wherever a
 * no-argument lambda is expected, with each instance fixed to its kind. Disk sizing and reflection
 * failures fall back to a minimum size or null, while kinds 1, 5, 6 and 7 can throw to the caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package app.di

import android.content.ClipData
import android.content.ClipboardManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.StatFs
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.composelocals.LocalDefaults
import androidx.compose.runtime.composeRuntimeError
import app.defaults.DefaultValue
import app.api.DeviceInfo
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder as InitializerFactoryBuilder
import coil3.disk.RealDiskCache as CoilDiskCache
import app.initializer.ViewModelCreator
import app.locals.LocalDefaultHolder
import app.locals.LocalValueHolder
import app.measure.MeasuredSize
import androidx.navigation.SavedStateViewModel as NavViewModel
import coil3.video.internal.MediaDataSourceFetcherServiceLoaderTarget as ExtraServiceFactory
import coil3.video.internal.VideoFrameDecoderServiceLoaderTarget as ExtraServiceLoader
import coil3.network.ktor3.internal.KtorNetworkFetcherServiceLoaderTarget as ProviderServiceFactory
import coil3.svg.internal.SvgDecoderServiceLoaderTarget as ProviderServiceLoader
import coil3.util.FetcherServiceLoaderTarget as ServiceFactory
import coil3.util.DecoderServiceLoaderTarget as ServiceLoader
import coil3.util.toImmutableList
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase as DatabaseWrapper
import app.startup.AppHolder
import toast.ToastHelper as ToastPresenter
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import java.lang.reflect.Method
import java.util.ServiceConfigurationError

/**
 * Shared factory for lazily created values; [kind] selects which value is produced.
 */
class LazyProvider(val kind: Int) : Function0<Any?> {
    /**
     * Every call re-runs its branch, so kinds 3, 4, 8, 9, 14 and 15 hand out a fresh object each
     * time, and any sharing depends on the caller keeping the result. Kind 2 yields Unit, kind 13
     * yields null, and any unlisted kind returns the Int 2.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fileSystem = FileSystem.SYSTEM
            val cacheDir = AppHolder.getApp().cacheDir
            // The cache sits under the app's cache directory; kind 24 uses the system temporary
            // directory with otherwise identical sizing.
            val directory = cacheDir.resolve("coil_image_cache").toOkioPath()
            // 2% of the volume, kept between 10 MB and 250 MB; the minimum is used if the volume can't be read
            var maxSize = 10485760L
            try {
                val file = directory.toFile()
                // mkdir makes sure the path exists so StatFs can query its volume; a false result
                // for an existing directory is ignored.
                file.mkdir()
                val stats = StatFs(file.absolutePath)
                val blockCount = stats.blockCountLong
                // Total bytes are block size times block count. A 64 GiB volume gives about 1.37
                // GB at 2%, clamped down to 262144000, while a 256 MiB volume gives about 5.4 MB,
                // raised to 10485760.
                maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
            } catch (e: Exception) {
            }
            CoilDiskCache(maxSize, directory, fileSystem, Dispatchers.IO)
        }

        // This placeholder throws IllegalStateException the moment it is invoked rather than
        // returning a value.
        1 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
        2 -> Unit
        3 -> HashMap<Any?, Any?>()
        4 -> mutableStateOf(false)
        5 -> {
            val iterator = try {
                listOf<ServiceFactory<*>>(ProviderServiceFactory(), ExtraServiceFactory()).iterator()
            } catch (e: Throwable) {
                // Any failure while constructing the two targets is rethrown as
                // ServiceConfigurationError, the type java.util.ServiceLoader uses for broken
                // providers.
                throw ServiceConfigurationError(e.message, e)
            }
            // The result is a read-only list that keeps the listed order.
            iterator.asSequence().toList().toImmutableList()
        }

        6 -> {
            val iterator = try {
                listOf<ServiceLoader>(ProviderServiceLoader(), ExtraServiceLoader()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            iterator.asSequence().toList().toImmutableList()
        }

        7 -> composeRuntimeError("Unexpected call to default provider")
        8 -> ArrayList<Any?>()
        9 -> ArrayList<Any?>()

        // Hidden framework methods are looked up reflectively; null when unavailable
        10 -> try {
            // setAccessible is required because the method isn't public; if the lookup fails on a
            // given Android release, this kind returns null.
            val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
            declaredMethod.isAccessible = true
            declaredMethod
        } catch (e: Throwable) {
            null
        }

        11 -> try {
            // The four-argument beginTransaction is looked up on the return type of
            // getThreadSessionMethod; if that method is null, the safe calls yield null without
            // throwing.
            val value = DatabaseWrapper.getThreadSessionMethod
            value?.returnType?.getDeclaredMethod(
                "beginTransaction",
                Int::class.javaPrimitiveType,
                SQLiteTransactionListener::class.java,
                Int::class.javaPrimitiveType,
                CancellationSignal::class.java
            )
        } catch (e: Throwable) {
            null
        }

        // The alpha byte 0x4D is 77 of 255, so the brush is about 30% opaque.
        12 -> SolidColor(Color(0x4DFFEC3B))
        13 -> null
        14 -> MeasuredSize(0L)
        15 -> MeasuredSize(0L)
        16 -> try {
            // Resolving the Ktor function by name lets this load even when that class is absent,
            // yielding null instead.
            Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt").getMethod("isParkingAllowed")
        } catch (e: Throwable) {
            null
        }

        // Kinds 17, 18 and 23 return existing instance fields rather than building new objects.
        17 -> LocalDefaultHolder.instance
        18 -> LocalValueHolder.instance
        19 -> androidx.lifecycle.SavedStateViewModelFactory()

        20 -> {
            val builder = InitializerFactoryBuilder()
            val creator = ViewModelCreator(5)
            builder.addInitializer(NavViewModel::class, creator)
            // The factory registers a single initializer, for NavViewModel.
            builder.build()
        }

        // Puts the device ID on the primary clip as plain text, then shows a fixed toast; the
        // branch returns Unit.
        21 -> {
            val systemService = AppHolder.getApp().getSystemService("clipboard")
            (systemService as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("label", DeviceInfo.getDeviceId()))
            val text = "复制成功"
            ToastPresenter.showToast(
                text.ifEmpty { "toast nothing" }
            )
            Unit
        }

        22 -> DefaultValue()

        23 -> LocalDefaults.instance

        24 -> {
            val fileSystem = FileSystem.SYSTEM
            val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache"
            // 2% of the volume, kept between 10 MB and 250 MB; the minimum is used if the volume can't be read
            var maxSize = 10485760L
            try {
                val file = directory.toFile()
                file.mkdir()
                val stats = StatFs(file.absolutePath)
                val blockCount = stats.blockCountLong
                maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
            } catch (e: Exception) {
            }
            CoilDiskCache(maxSize, directory, fileSystem, Dispatchers.IO)
        }

        else -> 2
    }
}
