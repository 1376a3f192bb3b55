package app.bean

import com.google.gson.annotations.SerializedName as b_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.ApiException

@Serializable
@SerialName("com.welbeno.en.flutter.comic_en.base.BasicBean")
data class BasicBean<T>(
    @b_2("data")
    val data: T?,

    @b_2("code")
    val code: Int,

    @b_2("message")
    val message: String
) : ApiException {
    /**
     * Only a code of exactly 200 counts as success; other 2xx codes do not. A getter, as Gson builds
     * the bean without running its initialisers.
     */
    val isSuccess: Boolean get() = code == 200

    override fun errorCode(): Int = code

    override fun errorMessage(): String? = message
}
