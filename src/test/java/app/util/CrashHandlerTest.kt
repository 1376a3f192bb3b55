/*
 * Checks that the app installs CrashHandler as the JVM's default uncaught-exception handler and
 * that it saves only crashes whose cause passes through SDK classes. The crash helper builds a
 * two-level exception whose outer frame is always an app class, so only the inner frame's class
 * differs between the two calls. The saved list is compared from its size before the calls, so
 * entries from earlier work do not count.
 */
package app.util

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.startApp
import com.facebook.internal.instrument.InstrumentData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The crash reporter is the default handler from the app's start; it records crashes that pass through the SDK's code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class CrashHandlerTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /**
     * The outer trace is the same app frame in both calls. Only the cause's single frame decides
     * whether the crash passes through the SDK.
     */
    private fun crash(frameClass: String) = IllegalStateException("outer", RuntimeException("inner").apply {
        stackTrace = arrayOf(StackTraceElement(frameClass, "run", "X.kt", 1))
    }).apply { stackTrace = arrayOf(StackTraceElement("app.main.MainViewModel", "load", "MainViewModel.kt", 1)) }

    @Test
    fun installedAtStartItRecordsOnlyCrashesThroughTheSdk() {
        compose.startApp().use {
            val handler = Thread.getDefaultUncaughtExceptionHandler() as CrashHandler
            assertSame(CrashHandler.instance, handler)
            val before = InstrumentData.saved.size
            val sdkCrash = crash("com.facebook.appevents.AppEventsLogger")
            // runCatching keeps any exception thrown by the handler from ending the test before
            // the second crash is fed in.
            runCatching { handler.uncaughtException(Thread.currentThread(), sdkCrash) }
            runCatching { handler.uncaughtException(Thread.currentThread(), crash("app.reader.ReadingViewModel")) }
            // Exactly one new saved entry is expected, and its cause must be this very SDK crash
            // object. The ReadingViewModel crash must add nothing.
            assertEquals(listOf(sdkCrash), InstrumentData.saved.drop(before).map { it.cause })
        }
    }
}
