/*
 * Writes through DataStoreUtils into a preferences store on a named file, then shuts that store's
 * scope down. A fresh store is opened on the same file and the values are read back, so they must
 * have come from the file rather than from memory.
 */
package app.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataStoreUtilsTest {

    /** Values written through DataStoreUtils are read back by it from a store reopened on the same file. */
    @Test
    fun valueWrittenIsReadBackAfterTheStoreRestarts() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = context.preferencesDataStoreFile("restart")
        // The store gets its own Job so its scope can be cancelled apart from anything else.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        DataStoreUtils.dataStore = PreferenceDataStoreFactory.create(scope = scope) { file }
        DataStoreUtils.putData("DEBUG_URL", "http://127.0.0.1:1/")
        DataStoreUtils.putData("count", 3)
        // Cancelling the first store's scope and waiting for it releases the file; DataStore does
        // not allow two active instances on one file.
        scope.coroutineContext.job.cancelAndJoin()
        DataStoreUtils.dataStore = PreferenceDataStoreFactory.create { file }
        assertEquals("http://127.0.0.1:1/", DataStoreUtils.setData("DEBUG_URL", ""))
        // getData is a flow with 0 as its fallback, so a first value of 3 shows the count was read
        // from the file.
        assertEquals(3, DataStoreUtils.getData(0, "count").first())
    }
}
