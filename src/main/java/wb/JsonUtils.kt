package wb

import com.google.gson.Gson

/** The app's Gson instance for JSON kept in local storage. */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
