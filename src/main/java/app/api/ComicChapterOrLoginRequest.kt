/*
 * Fills a Ktor request builder with a form-style POST that either asks for a comic chapter page or
 * logs in, chosen by mode. An instance is passed wherever a (HttpRequestBuilder) -> Unit is
 * expected. invoke sets the method, joins a route path to the base URL through UrlPathBuilder2 and
 * applies header setup through RequestConfigurer. It then turns the built parameters into the
 * request body. Both branches reuse the same two nullable strings under different parameter names.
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

// mode 0 posts comic and chapter ids, any other mode posts login credentials
class ComicChapterOrLoginRequest(
    val api: ComicApi2,
    val comicIdOrEmail: String?,
    val chapterIdOrPassword: String?,
    val mode: Int
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        when (mode) {
            0 -> {
                val method: HttpMethod = HttpMethod.Post
                builder.method = BuilderAppender.resolveMethod("POST", builder, "<set-?>")
                // Route 8 resolves in UrlPathBuilder2 to cartoon/read_page, which is appended to
                // the API base URL.
                val obj = UrlPathBuilder2(api, 8)
                builder.url(obj)
                val obj2 = FormHeaderSetter(20)
                RequestConfigurer.configure(builder, obj2)
                val headers: HeaderDefaults = ParamDefaults.Companion
                val paramsBuilder = QueryParamsBuilder(1)
                // Null values are left out rather than sent empty, so with comicIdOrEmail = null
                // only chapterId is posted.
                if (comicIdOrEmail != null) {
                    paramsBuilder.append("comicId", comicIdOrEmail)
                }
                if (chapterIdOrPassword != null) {
                    paramsBuilder.append("chapterId", chapterIdOrPassword)
                }
                builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
                builder.bodyType = null
            }
            else -> {
                val method: HttpMethod = HttpMethod.Post
                builder.method = BuilderAppender.resolveMethod("POST", builder, "<set-?>")
                // Route 9 resolves in UrlPathBuilder2 to cartoon/login.
                val obj = UrlPathBuilder2(api, 9)
                builder.url(obj)
                val obj2 = FormHeaderSetter(21)
                RequestConfigurer.configure(builder, obj2)
                val headers: HeaderDefaults = ParamDefaults.Companion
                val paramsBuilder = QueryParamsBuilder(1)
                // The same two fields are sent here as email and passWord, each skipped when null.
                if (comicIdOrEmail != null) {
                    paramsBuilder.append("email", comicIdOrEmail)
                }
                if (chapterIdOrPassword != null) {
                    paramsBuilder.append("passWord", chapterIdOrPassword)
                }
                builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
                builder.bodyType = null
            }
        }
    }
}
