@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.api

import helpers.BuilderAppender
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.ParametersBuilder as QueryParamsBuilder
import request.RequestConfigurer

// Registers an account: posts email, passWord and checkPassWord to cartoon/register (route 4).
// Only variant 10 (register) is used; the caller passes email, password and the repeated password.
class MultiActionLambda(
    val variant: Int,
    val id: String?,
    val session: String?,
    val token: String?,
    val target: ComicApi2
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
        builder.url(UrlPathBuilder(target, 4))
        RequestConfigurer.configure(builder, FormHeaderSetter(10))
        val paramsBuilder = QueryParamsBuilder(1)
        // Null fields are left out of the form, as in the other request classes.
        if (id != null) {
            paramsBuilder.append("email", id)
        }
        if (session != null) {
            paramsBuilder.append("passWord", session)
        }
        if (token != null) {
            paramsBuilder.append("checkPassWord", token)
        }
        builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
        builder.bodyType = null
    }
}
