/*
 * Rewrites request bodies in a Ktor body transform: each POST becomes a form that carries a
 * millisecond send_time and a SignUtils signature, and any other method gets EmptyContent,
 * whatever content was passed. The signature covers the form fields plus send_time but not itself.
 */
package app.http

import app.sign.SignUtils
import io.ktor.client.plugins.api.TransformRequestBodyContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.util.reflect.TypeInfo
import java.security.NoSuchAlgorithmException

// POST 请求统一以表单提交，并追加 send_time 与 signature 参数
class SignedParamsFunction : suspend (TransformRequestBodyContext, HttpRequestBuilder, Any, TypeInfo?) -> Any? {

    override suspend fun invoke(context: TransformRequestBodyContext, input: HttpRequestBuilder, content: Any, bodyType: TypeInfo?): Any? {
        return if (input.method == HttpMethod.Post) {
            val sendTime = System.currentTimeMillis().toString()
            val body = input.body
            var signature = ""
            val signatureParam: Parameters
            if (body is FormDataContent) {
                @Suppress("UNCHECKED_CAST")
                val entries = body.formData.entries() as Iterable<Map.Entry<String, List<String>>>
                val params = entries.associate { it.key to (it.value.firstOrNull() ?: "") }
                val signData = params + mapOf("send_time" to sendTime)
                // If the digest algorithm is unavailable, the exception is swallowed and an empty
                // signature is still appended.
                try {
                    signature = SignUtils.digest(SignUtils.joinParams(signData))
                } catch (e: NoSuchAlgorithmException) {
                }
                val paramsBuilder = ParametersBuilder(1)
                for ((key, value) in params) {
                    paramsBuilder.append(key, value)
                }
                // A form that already has send_time keeps its old value next to this one, while
                // the signed map holds only the new time.
                paramsBuilder.append("send_time", sendTime)
                paramsBuilder.append("signature", signature)
                signatureParam = paramsBuilder.build()
            } else {
                // A POST body that is not form data is dropped, and only send_time and its
                // signature are sent.
                val signData = mapOf("send_time" to sendTime)
                try {
                    signature = SignUtils.digest(SignUtils.joinParams(signData))
                } catch (e: NoSuchAlgorithmException) {
                }
                val paramsBuilder = ParametersBuilder(1)
                paramsBuilder.append("send_time", sendTime)
                paramsBuilder.append("signature", signature)
                signatureParam = paramsBuilder.build()
            }
            FormDataContent(signatureParam)
        } else {
            EmptyContent
        }
    }
}
