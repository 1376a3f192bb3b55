/*
 * Builds the POST that reports reading progress for a chapter. The URL comes from UrlPathBuilder
 * route 0, header setup comes from DispatchFunction through RequestConfigurer, and the parameters
 * become the body.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.api

import app.codec.DispatchFunction
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import request.RequestConfigurer
import io.ktor.http.Parameters.Companion as HeaderDefaults
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters as ParamDefaults
import io.ktor.http.ParametersBuilder as QueryParamsBuilder
import helpers.BuilderAppender

class ReadProgressRequest(
    val api: ComicApi2,
    val comicId: String?,
    val chapterId: String?,
    val chapterName: String?,
    val readIndex: Int
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        val method: HttpMethod = HttpMethod.Post
        builder.method = BuilderAppender.resolveMethod("POST", builder, "<set-?>")
        val obj = UrlPathBuilder(api, 0)
        builder.url(obj)
        val obj2 = DispatchFunction(26)
        RequestConfigurer.configure(builder, obj2)
        val headers: HeaderDefaults = ParamDefaults.Companion
        val paramsBuilder = QueryParamsBuilder(1)
        // comicId, chapterId and chapterName are each omitted when null.
        if (comicId != null) {
            paramsBuilder.append("comicId", comicId)
        }
        if (chapterId != null) {
            paramsBuilder.append("chapterId", chapterId)
        }
        if (chapterName != null) {
            paramsBuilder.append("chapterName", chapterName)
        }
        // readIndex is a non-null Int and is always appended, so a call with every string null
        // still posts readIndex, for example readIndex=0.
        paramsBuilder.append("readIndex", readIndex.toString())
        builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
        builder.bodyType = null
    }
}
