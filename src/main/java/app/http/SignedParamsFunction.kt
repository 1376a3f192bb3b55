package app.http

import app.sign.SignUtils
import java.security.NoSuchAlgorithmException

// POST 请求统一以表单提交，并追加 send_time 与 signature 参数
class SignedParamsFunction : suspend (fo.j_2, lo.c_2, Any, jp.a_2?) -> Any? {

    override suspend fun invoke(context: fo.j_2, input: lo.c_2, content: Any, bodyType: jp.a_2?): Any? {
        return if (input.b == qo.u_2.c) {
            val sendTime = System.currentTimeMillis().toString()
            val body = input.d
            var signature = ""
            val signatureParam: qo.a0_2
            if (body is mo.a_2) {
                @Suppress("UNCHECKED_CAST")
                val entries = body.a.a() as Iterable<Map.Entry<String, List<String>>>
                // Only the first value of each form field is kept; a field with no values becomes
                // "".
                val params = entries.associate { it.key to (it.value.firstOrNull() ?: "") }
                // The signature covers every form field plus send_time, the same values written
                // into the new body.
                val signData = params + mapOf("send_time" to sendTime)
                try {
                    // If the digest algorithm is missing, signature stays "" and the request is
                    // still sent.
                    signature = SignUtils.digest(SignUtils.joinParams(signData))
                } catch (e: NoSuchAlgorithmException) {
                }
                val paramsBuilder = qo.c0_2(1)
                for ((key, value) in params) {
                    paramsBuilder.g(key, value)
                }
                paramsBuilder.g("send_time", sendTime)
                paramsBuilder.g("signature", signature)
                signatureParam = paramsBuilder.w()
            } else {
                // Without form fields, the signature covers send_time alone.
                val signData = mapOf("send_time" to sendTime)
                try {
                    signature = SignUtils.digest(SignUtils.joinParams(signData))
                } catch (e: NoSuchAlgorithmException) {
                }
                val paramsBuilder = qo.c0_2(1)
                paramsBuilder.g("send_time", sendTime)
                paramsBuilder.g("signature", signature)
                signatureParam = paramsBuilder.w()
            }
            mo.a_2(signatureParam)
        } else {
            oo.b_2.a
        }
    }
}
