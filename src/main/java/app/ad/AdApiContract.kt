package app.ad

import app.bean.BasicBean as ApiResponse
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Field
import de.jensklingenberg.ktorfit.http.FormUrlEncoded

/** The ad routes of the server; [AdApi] is the Ktorfit-generated implementation. */
interface AdApiContract {
    val ktorfit: Ktorfit

    /**
     * Runs one request on the Ktorfit client, read as [typeData]; the form the generated [AdApi]
     * calls (type data first, then the request block).
     */
    suspend fun <T> KtorfitConverterHelper.suspendRequest(
        typeData: TypeData,
        requestBuilder: HttpRequestBuilder.() -> Unit
    ): T? = suspendRequest<T>(ktorfit.httpClient, requestBuilder, typeData.typeInfo, typeData.qualifiedName)

    /** Ad units per adsense id. */
    @GET("cartoon/ad/get")
    suspend fun getAdConfig(): ApiResponse<Map<String, List<AdConfigData>?>>

    /** May the placement [id] show an ad on tab [tabId] now. */
    @FormUrlEncoded
    @POST("cartoon/ad/show_check")
    suspend fun checkAdShow(@Field("adsense_id") id: String?, @Field("tab_id") tabId: Int?): ApiResponse<Boolean>

    /** May ad unit [unitId] of placement [adsenseId] be loaded now. */
    @FormUrlEncoded
    @POST("cartoon/ad/control")
    suspend fun checkAdControl(@Field("ad_unit_id") unitId: String?, @Field("adsense_id") adsenseId: Int?): ApiResponse<Boolean>
}
