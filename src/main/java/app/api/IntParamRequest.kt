@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.api

import helpers.BuilderAppender
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.ParametersBuilder as QueryParamsBuilder
import request.RequestConfigurer

// Posts one Int field to cartoon/login_announcement (route 18 of table B, the one route no other
// request uses). Guess: nothing in the app calls it.
class IntParamRequest(
    val target: ComicApi2,
    val chapterId: Int,
    val variant: Int
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
        builder.url(UrlPathBuilder2(target, 18))
        RequestConfigurer.configure(builder, FormHeaderSetter(variant))
        val paramsBuilder = QueryParamsBuilder(1)
        // The Int is always sent, as decimal text.
        paramsBuilder.append("chapterId", chapterId.toString())
        builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
        builder.bodyType = null
    }
}
