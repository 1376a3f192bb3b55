/*
 * Checks the JSON body of each successful response for a business code without consuming it, and
 * toasts the server message when the code is not 200. Code 100002 also starts a user-info refresh,
 * and each such error goes to n.F under "api_error" along with the decoded request path.
 * Exceptions are only printed, and the same response is always returned.
 */
package app.http

import app.bean.BasicBean
import org.koin.java.KoinJavaComponent as CredentialParser
import wb.JsonUtils as JsonEncoder
import app.ui4.DispatchLambda
import app.tasks2.UserInfoManager
import toast.ToastHelper
import app.util2.UrlParser
import com.facebook.appevents.n
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.net.URLDecoder

/**
 * @description 拦截服务端业务状态码；code != 200 时 toast 提示
 *  - 100002 额外触发用户信息刷新
 * */
class ApiErrorInterceptor : Interceptor {

    private val userHolder: UserInfoManager by CredentialParser.inject(UserInfoManager::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) return response
        var body: ResponseBody? = null
        try {
            // peekBody copies at most 128 KiB, so the caller still reads the whole original body;
            // cut-off JSON that fails to parse gives a null bean, and nothing else happens.
            body = response.peekBody(128 * 1024L)
            // Cloning the buffer lets readUtf8 take the text without draining the peeked source.
            val text = body.source().apply { request(Long.MAX_VALUE) }
                .buffer.clone().readUtf8()
            val basic = runCatching { JsonEncoder.fromJson(BasicBean::class.java, text) }.getOrNull()
            if (basic != null && basic.code != 200) {
                ToastHelper.showToast(basic.message)
                if (basic.code == 100002) {
                    userHolder.launchRefresh()
                }
                val url = chain.request().url.toString()
                val decodedUrl = runCatching {
                    runCatching { URLDecoder.decode(url, "utf-8") }
                        .onFailure { it.printStackTrace() }
                        .getOrNull()
                }.getOrNull()
                val path = if (decodedUrl != null) with(UrlParser) { decodedUrl.extractPathFromUrl() } else null
                // 统计 api error
                runCatching {
                    n.F("api_error", DispatchLambda(10, basic, path))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            body?.close()
        }
        return response
    }
}
