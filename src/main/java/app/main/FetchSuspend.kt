/*
 * Runs one of two ComicApi2 requests for key as a suspend call, chosen by kind. The view model's
 * api is cast to ComicApi2, so any other type throws ClassCastException.
 */
package app.main

import app.api.ComicApi2

/**
 * 按 kind 调用 ComicApi2 的请求：kind 0 为 fetchPlainResult，其他为 fetchCheckInResult。
 */
class FetchSuspend(
    private val viewModel: MainViewModel,
    private val key: String,
    private val kind: Int,
) {
    public suspend fun run(): Any? =
        when (kind) {
            0 -> fetchPlain()
            else -> fetchCheckIn()
        }

    public suspend fun fetchPlain(): Any? {
        return (viewModel.api as ComicApi2).fetchPlainResult(key)
    }

    public suspend fun fetchCheckIn(): Any? {
        return (viewModel.api as ComicApi2).fetchCheckInResult(key)
    }
}
