package app.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataStoreUtilsTest {

    @Test
    fun valueWrittenIsReadBack() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        DataStoreUtils.dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("test") }
        DataStoreUtils.putData("DEBUG_URL", "http://127.0.0.1:1/")
        DataStoreUtils.putData("count", 3)
        assertEquals("http://127.0.0.1:1/", DataStoreUtils.setData("DEBUG_URL", ""))
        assertEquals(3, DataStoreUtils.getData(0, "count").first())
    }
}
