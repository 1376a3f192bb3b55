// Kind 5 is ktor-client-logging's Logger.ANDROID body and builds its internal LogcatLogger; it
// compiles against the real library as written.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import androidx.compose.material.lightColors as ColorScheme2
import app.dispatch2.CoordinatorDefaults
import app.dispatch2.NodeCoordinator
import app.dispatch2.NodeDefaults
import app.dispatch2.NodeHolder
import app.dispatch2.NodeState
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.Logger
import app.splash2.Analytics2
import app.util2.NavigationHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.ui.graphics.Color
import io.ktor.client.plugins.logging.LogcatLogger as AndroidLogBackend
import io.ktor.client.plugins.logging.MessageLengthLimitingLogger as LogFacade
import org.slf4j.helpers.NOPLoggerFactory as AndroidEnvironment
import org.slf4j.LoggerFactory as PlatformRegistry
import kotlin.random.Random as RandomSource
import scheduling.IoScheduler
import semantics.SemanticsConfig
import semantics.SemanticsModifier
import semantics.SemanticsNode
import semantics.SemanticsOwner
import semantics.SemanticsUtils
import state.IntHolder
import kotlinx.coroutines.sync.Semaphore as createSemaphore
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import ui.DensityTracker

/**
 * Function object that maps a fixed index to a default value. Each call evaluates its branch
 * again, so constructor branches give a new object every time, while .instance branches give the
 * shared one.
 */
internal class DefaultProvider(
    private val index: Int,
) : () -> Any? {
    /**
     * Any index outside 0 to 28, negative ones included, falls to the else branch and gets a fresh
     * empty LinkedHashMap.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> null
            1 -> IoScheduler.instance
            2 -> null
            3 -> DensityTracker.initial
            // Branches 4 and 22 throw on every call, so looking up either index fails at once
            // instead of yielding a value.
            4 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            // Every path returns a MessageLengthLimitingLogger, and only its delegate varies.
            5 -> {
                // Logger.DEFAULT is the delegate on both fallback paths and is also handed to the
                // Android backend.
                val extraLogger = Logger.DEFAULT
                val logClass: Class<*> =
                    try {
                        Class.forName("android.util.Log")
                    } catch (e: ClassNotFoundException) {
                        // Without android.util.Log on the classpath, only the DEFAULT-backed
                        // facade is possible.
                        return LogFacade(delegate = extraLogger)
                    }
                // The Android backend is chosen only when the class exists and slf4j has no
                // binding (its no-operation factory).
                if (PlatformRegistry.getILoggerFactory() is AndroidEnvironment) LogFacade(delegate = AndroidLogBackend(logClass, extraLogger))
                else LogFacade(delegate = extraLogger)
            }
            6 -> {
                // Positional arguments follow the parameter order of Material lightColors, from
                // primary through onError.
                val light =
                    ColorScheme2(
                        Color(0xFF6200EE),
                        Color(0xFF3700B3),
                        Color(0xFF03DAC6),
                        Color(0xFF018786),
                        Color.White,
                        Color.White,
                        Color(0xFFB00020),
                        Color.White,
                        Color.Black,
                        Color.Black,
                        Color.Black,
                        Color.White,
                    )
                light
            }
            7 -> 1.0f
            8 -> CoordinatorDefaults.instance
            9 -> IntHolder(0)
            10 -> true
            11 -> NodeCoordinator()
            12 -> NodeState()
            13 -> NodeDefaults.instance
            14 -> NodeHolder()
            // Semaphore with 100 permits, created fresh on each call, so separate lookups do not
            // share permits.
            15 -> createSemaphore(100)
            // Wall-clock millis at call time, so the value differs from one call to the next.
            16 -> System.currentTimeMillis()
            // nextInt(2147418112) gives 0 to 2147418111, and adding 65536 shifts that to 65536
            // through 2147483647 (Int.MAX_VALUE) without overflow.
            17 -> RandomSource.nextInt(2147418112) + 65536
            // Branches 18 to 20 run their side effects on each invocation and return Unit.
            18 -> {
                NavigationHelper.logInfo(
                    "SplashShowManager  checkAdEnable start splashActivity",
                    "SplashActivity",
                )
                Analytics2.track("splash")
                Unit
            }
            19 -> {
                NavigationHelper.navigateToHome()
                Unit
            }
            20 -> {
                Analytics2.track("google_pay")
                Unit
            }
            // No replay, one extra buffer slot and DROP_OLDEST: tryEmit never fails, a newer value
            // replaces an undelivered one, and late collectors see nothing earlier.
            21 -> MutableSharedFlow<Any?>(0, 1, OverflowPolicy.DROP_OLDEST)
            22 ->
                throw IllegalStateException(
                    "NavController not provided — please wrap your content with GNavCompose()",
                )
            23 ->
                null
            24 -> SemanticsConfig.instance
            25 -> SemanticsUtils.instance
            26 -> SemanticsNode.instance
            27 -> SemanticsOwner.instance
            28 -> SemanticsModifier.instance
            else -> linkedMapOf<Any, Any>()
        }
}
