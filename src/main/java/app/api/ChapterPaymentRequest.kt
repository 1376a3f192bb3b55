@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.api

import helpers.BuilderAppender
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.ParametersBuilder as QueryParamsBuilder
import request.RequestConfigurer

// Posts the five chapter-payment values as form fields to cartoon/content_report (route 17, the one
// route of table A no other request uses). Guess: nothing in the app calls it.
class ChapterPaymentRequest(
    val target: ComicApi2,
    val chapterId: String?,
    val disableCoupon: String?,
    val cost: String?,
    val id: String?,
    val token: String?,
    val variant: Int
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
        builder.url(UrlPathBuilder(target, 17))
        RequestConfigurer.configure(builder, FormHeaderSetter(variant))
        val paramsBuilder = QueryParamsBuilder(1)
        // Null fields are left out of the form.
        chapterId?.let { paramsBuilder.append("chapterId", it) }
        disableCoupon?.let { paramsBuilder.append("disableCoupon", it) }
        cost?.let { paramsBuilder.append("cost", it) }
        id?.let { paramsBuilder.append("id", it) }
        token?.let { paramsBuilder.append("token", it) }
        builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
        builder.bodyType = null
    }
}
