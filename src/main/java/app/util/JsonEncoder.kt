package app.util

import com.google.gson.Gson
import java.lang.reflect.Type

/** The app's Gson JSON reading and writing, callable statically from Java. */
object JsonEncoder {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun encode(value: Any?): String = gson.toJson(value)

    /** Null for null or empty text. */
    @JvmStatic
    fun <T> fromJson(clazz: Class<T>, json: String?): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson(json, clazz)

    /** What Gson reads for type, passed on as is: null for null or empty text. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson<T>(json, type)
}
