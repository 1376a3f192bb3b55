/*
 * Calls the ad endpoints through Ktorfit's converter helper. Each method passes suspendRequest a
 * type description of the expected response and a lambda that configures the request, then unwraps
 * the result with !!, which throws if the helper returns null. ktorfit is exposed so AdUrlBuilder
 * can read its base URL.
 */
package app.ad

import app.bean.BasicBean as ApiResponse
import io.ktor.http.HttpMethod
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.util.reflect.typeInfo

internal class AdApi(_ktorfit: Ktorfit) : AdApiContract {
    override val ktorfit: Ktorfit
    private val converterHelper: KtorfitConverterHelper
    override suspend fun getAdConfig(): ApiResponse<Map<String, List<AdConfigData>?>> {
        return converterHelper.suspendRequest(
            TypeData.createTypeData(typeInfo = typeInfo<ApiResponse<Map<String, List<AdConfigData>?>>>()),
            ({
                method = HttpMethod.Companion.Get
                // Kind 1 resolves to cartoon/ad/get under the base URL.
                url(AdUrlBuilder(this@AdApi, 1))
            })
        )!!
    }

    override suspend fun checkAdShow(
        id: String?,
        tabId: Int?
    ): ApiResponse<Boolean> {
        // tabId becomes the configurator's id and is sent as tab_id, while id becomes its code and
        // is sent as adsense_id; kind 1 takes the show-check branch.
        return converterHelper.suspendRequest(
            TypeData.createTypeData(typeInfo = typeInfo<ApiResponse<Boolean>>()),
            AdRequestConfigurator(this, tabId, id, 1)
        )!!
    }

    override suspend fun checkAdControl(
        unitId: String?,
        adsenseId: Int?
    ): ApiResponse<Boolean> {
        return converterHelper.suspendRequest(
            TypeData.createTypeData(typeInfo = typeInfo<ApiResponse<Boolean>>()),
            AdRequestConfigurator(this, adsenseId, unitId, 0)
        )!!
    }

    init {
        this.ktorfit = _ktorfit
        this.converterHelper = KtorfitConverterHelper(_ktorfit)
    }
}
