/*
 * Configures a POST request that sends one integer id, posted as sign_in_id when mode is 0 and as
 * task_id for any other mode. invoke sets the method and takes the URL from UrlPathBuilder with a
 * route index picked by mode. It then runs that mode's FormHeaderSetter through RequestConfigurer
 * and converts the built parameters into the request body.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.api

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import request.RequestConfigurer
import io.ktor.http.Parameters.Companion as HeaderDefaults
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters as ParamDefaults
import io.ktor.http.ParametersBuilder as QueryParamsBuilder
import helpers.BuilderAppender

// mode 0 posts a sign-in id, any other mode posts a task id
class IdParamRequest(val api: ComicApi2, val id: Int?, val mode: Int) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        when (mode) {
            0 -> {
                val method: HttpMethod = HttpMethod.Post
                builder.method = BuilderAppender.resolveMethod("POST", builder, "<set-?>")
                // Indexes 20 and, in the other branch, 23 go to UrlPathBuilder, not
                // UrlPathBuilder2, so they follow that class's route table rather than the one for
                // ComicChapterOrLoginRequest.
                val obj = UrlPathBuilder(api, 20)
                builder.url(obj)
                val obj2 = FormHeaderSetter(12)
                RequestConfigurer.configure(builder, obj2)
                val headers: HeaderDefaults = ParamDefaults.Companion
                val paramsBuilder = QueryParamsBuilder(1)
                // A null id adds no parameter at all, and a value such as 42 is sent as the text
                // "42".
                if (id != null) {
                    paramsBuilder.append("sign_in_id", id.toString())
                }
                builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
                builder.bodyType = null
            }
            else -> {
                val method: HttpMethod = HttpMethod.Post
                builder.method = BuilderAppender.resolveMethod("POST", builder, "<set-?>")
                val obj = UrlPathBuilder(api, 23)
                builder.url(obj)
                val obj2 = FormHeaderSetter(15)
                RequestConfigurer.configure(builder, obj2)
                val headers: HeaderDefaults = ParamDefaults.Companion
                val paramsBuilder = QueryParamsBuilder(1)
                // This follows the same null rule as the sign-in branch, and only the parameter
                // name differs.
                if (id != null) {
                    paramsBuilder.append("task_id", id.toString())
                }
                builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
                builder.bodyType = null
            }
        }
    }
}
