// Stands in for ktor's io.ktor:ktor-serialization-gson (GsonConverter), which is not served:
// a ContentConverter that writes and reads bodies with Gson.
package io.ktor.serialization.gson

import com.google.gson.Gson
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.withCharsetIfNeeded
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.reifiedType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStreamReader
import java.nio.charset.Charset

/** Serializes request bodies to JSON and reads response bodies from JSON with [gson]. */
class GsonConverter(private val gson: Gson = Gson()) : ContentConverter {

    override suspend fun serialize(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?
    ): OutgoingContent {
        return TextContent(gson.toJson(value), contentType.withCharsetIfNeeded(charset))
    }

    override suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? {
        return withContext(Dispatchers.IO) {
            val reader = InputStreamReader(content.toInputStream(), charset)
            gson.fromJson<Any?>(reader, typeInfo.reifiedType)
        }
    }
}
