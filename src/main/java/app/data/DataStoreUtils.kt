/*
 * Wraps one Preferences DataStore, stored under the name "ComicInfiniteComposeDataStore", to read
 * and write single values by string key. init must run before any other call, because dataStore is
 * lateinit and every method goes through it. Reads go through getData, which picks the typed
 * preference key from the runtime type of the default value; setData and readStringData take one
 * snapshot of it on Dispatchers.IO. Writes go through putData, or through putDataAsync, which
 * launches putData and returns at once.
 */
package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * In getData, an IOException from the store's data flow is replaced by empty preferences, so the
 * caller gets the default rather than an error; other exceptions still propagate. The key type
 * follows the default, e.g. getData(0, "n") reads intPreferencesKey("n") and emits 0 while nothing
 * is stored. Defaults of any other type throw IllegalArgumentException.
 */
object DataStoreUtils {

    /**
     * Public and lateinit, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var dataStore: DataStore<Preferences>
    /**
     * The preferencesDataStore delegate returns the same store for this name on each access, and
     * init copies it into the public field above.
     */
    private val Context.dataStore: DataStore<Preferences> by
        preferencesDataStore("ComicInfiniteComposeDataStore")

    /** Assigns [dataStore] from the application's own store; called once from Application.onCreate. */
    fun init(context: Context) {
        dataStore = context.dataStore
    }


    /**
     * Gets the specified data
     * @param key key of the data to get
     * DataStore 存储类型支持: Boolean,Int,Float,Double,Long,String
     */
    @Suppress("UNCHECKED_CAST")
    fun <U> getData(defaultVal: U, key: String): Flow<U> = when (defaultVal) {
        is Int ->
            dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map { it[intPreferencesKey(key)] ?: defaultVal }
        is Double ->
            dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map { it[doublePreferencesKey(key)] ?: defaultVal }
        is Long ->
            dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map { it[longPreferencesKey(key)] ?: defaultVal }
        is String ->
            dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map { it[stringPreferencesKey(key)] ?: defaultVal }
        is Float ->
            dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map { it[floatPreferencesKey(key)] ?: defaultVal }
        is Boolean ->
            dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map { it[booleanPreferencesKey(key)] ?: defaultVal }
        else -> throw IllegalArgumentException("This type can be saved into DataStore")
    } as Flow<U>

    /**
     * The String stored under key as a flow, defaultVal while none is stored.
     */
    fun getFlow(defaultVal: String, key: String): Flow<String> = getData(defaultVal, key)

    /**
     * Reads the String stored under key once, defaultVal when none is stored.
     */
    suspend fun readStringData(key: String, defaultVal: String): String =
        setData(key, defaultVal) as String

    /**
     * DataStore(self) tool
     * 往 dataStore 存入数据
     * 存取的类型支持: Boolean,Int,Float,Double,Long,String,Not Nullable
     */
    suspend fun putData(key: String, value: Any?) {
        // A value of any other type, null included, matches no branch and nothing is written. Each
        // branch is its own edit call, which suspends until the change has been written.
        when (value) {
            is Int -> dataStore.edit { it[intPreferencesKey(key)] = value }
            is Double -> dataStore.edit { it[doublePreferencesKey(key)] = value }
            is Long -> dataStore.edit { it[longPreferencesKey(key)] = value }
            is String -> dataStore.edit { it[stringPreferencesKey(key)] = value }
            is Float -> dataStore.edit { it[floatPreferencesKey(key)] = value }
            is Boolean -> dataStore.edit { it[booleanPreferencesKey(key)] = value }
        }
    }

    /**
     * dataStore 异步存入数据
     */
    fun putDataAsync(value: Any?, key: String) {

        // A new MainScope is created on each call and switched to Dispatchers.IO. The caller gets
        // no signal of completion or failure, and two quick calls for the same key have no
        // guaranteed order.
        MainScope().launch(Dispatchers.IO) {
            // Argument order differs between the two methods: putDataAsync takes the value first,
            // while putData takes the key first.
            putData(key, value)
        }
    }

    /**
     * Reads data from the dataStore
     * 从 dataStore 取出数据
     */
    suspend fun setData(key: String, defaultVal: Any): Any? = when (defaultVal) {
        is Int ->
            withContext(Dispatchers.IO) {
                // first() takes the current snapshot and then cancels collection, so the call
                // returns one value instead of following later changes. For example,
                // setData("count", 0) returns the stored Int or 0.
                getData(defaultVal, key).first()
            }
        is Boolean ->
            withContext(Dispatchers.IO) {
                getData(defaultVal, key).first()
            }
        is Float ->
            withContext(Dispatchers.IO) {
                getData(defaultVal, key).first()
            }
        is Double ->
            withContext(Dispatchers.IO) {
                getData(defaultVal, key).first()
            }
        is Long ->
            withContext(Dispatchers.IO) {
                getData(defaultVal, key).first()
            }
        is String ->
            withContext(Dispatchers.IO) {
                // readStringData reaches this branch and casts the result back to String. A
                // default of an unsupported type throws before any read is made.
                getData(defaultVal, key).first()
            }

        else -> throw IllegalArgumentException("This type can be saved into DataStore")
    }
}
