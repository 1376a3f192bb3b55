package app.api

import app.codec.DispatchFunction
import request.RequestBuilder
import request.RequestConfigurer
import http.HeaderDefaults
import http.HttpMethod
import http.ParamDefaults
import http.QueryParamsBuilder
import util.BuilderAppender

/**
 * Posts one chapter's reading position as a form body.
 */
class ReadProgressRequest(
    val api: ComicApi2,
    val comicId: String?,
    val chapterId: String?,
    val chapterName: String?,
    val readIndex: Int
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        val method: HttpMethod = HttpMethod.POST
        builder.method = BuilderAppender.resolveMethod("POST", builder, "<set-?>")
        val obj = UrlPathBuilder(api, 0)
        builder.url(obj)
        val obj2 = DispatchFunction(26)
        RequestConfigurer.configure(builder, obj2)
        val headers: HeaderDefaults = ParamDefaults.DEFAULT
        val paramsBuilder = QueryParamsBuilder(1)
        // Null text fields are left out of the form rather than sent empty.
        if (comicId != null) {
            paramsBuilder.add("comicId", comicId)
        }
        if (chapterId != null) {
            paramsBuilder.add("chapterId", chapterId)
        }
        if (chapterName != null) {
            paramsBuilder.add("chapterName", chapterName)
        }
        // readIndex is a non-null Int, so it is always sent; 0 goes out as "0" and is not skipped.
        paramsBuilder.add("readIndex", readIndex.toString())
        builder.body = BuilderAppender.toBody(paramsBuilder.build(), "<set-?>")
        builder.setCallback(null)
    }
}
