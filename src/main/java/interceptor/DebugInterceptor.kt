package interceptor

import app.http.HttpConfig
import app.util2.NavigationHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor of the debug build switch: while the HTTP log is on ([HttpConfig.logShow],
 * written by the debug page with the IS_LOG_SHOW preference) it logs each call's method, URL,
 * status and time; otherwise it only passes the call on.
 */
class DebugInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!HttpConfig.logShow) return chain.proceed(request)
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        NavigationHelper.logInfo("${request.method} ${request.url} -> ${response.code} (${tookMs}ms)", TAG)
        return response
    }

    companion object {
        const val TAG = "DebugInterceptor"
    }
}
