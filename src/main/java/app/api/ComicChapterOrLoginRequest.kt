package app.api

import request.RequestBuilder
import request.RequestConfigurer
import http.HeaderDefaults
import http.HttpMethod
import http.ParamDefaults
import http.QueryParamsBuilder
import util.BuilderAppender

// mode 0 posts comic and chapter ids, any other mode posts login credentials
class ComicChapterOrLoginRequest(
    val api: ComicApi2,
    val comicIdOrEmail: String?,
    val chapterIdOrPassword: String?,
    val mode: Int
) : (RequestBuilder) -> Unit {
    /**
     * The same two fields hold ids in mode 0 and credentials otherwise, so callers must fill them
     * to suit the chosen mode.
     */
    override fun invoke(builder: RequestBuilder) {
        when (mode) {
            0 -> {
                val method: HttpMethod = HttpMethod.POST
                builder.method = BuilderAppender.resolveMethod("POST", builder, "<set-?>")
                // Route 8 resolves to "cartoon/read_page" in UrlPathBuilder2.
                val obj = UrlPathBuilder2(api, 8)
                builder.url(obj)
                val obj2 = FormHeaderSetter(20)
                RequestConfigurer.configure(builder, obj2)
                val headers: HeaderDefaults = ParamDefaults.DEFAULT
                val paramsBuilder = QueryParamsBuilder(1)
                // Each field is omitted when null, so a missing comic id still sends chapterId
                // alone.
                if (comicIdOrEmail != null) {
                    paramsBuilder.add("comicId", comicIdOrEmail)
                }
                if (chapterIdOrPassword != null) {
                    paramsBuilder.add("chapterId", chapterIdOrPassword)
                }
                builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
                builder.setCallback(null)
            }
            else -> {
                val method: HttpMethod = HttpMethod.POST
                builder.method = BuilderAppender.resolveMethod("POST", builder, "<set-?>")
                // Route 9 resolves to "cartoon/login".
                val obj = UrlPathBuilder2(api, 9)
                builder.url(obj)
                val obj2 = FormHeaderSetter(21)
                RequestConfigurer.configure(builder, obj2)
                val headers: HeaderDefaults = ParamDefaults.DEFAULT
                val paramsBuilder = QueryParamsBuilder(1)
                if (comicIdOrEmail != null) {
                    paramsBuilder.add("email", comicIdOrEmail)
                }
                if (chapterIdOrPassword != null) {
                    // The key is "passWord" with a capital W, not "password".
                    paramsBuilder.add("passWord", chapterIdOrPassword)
                }
                builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
                builder.setCallback(null)
            }
        }
    }
}
