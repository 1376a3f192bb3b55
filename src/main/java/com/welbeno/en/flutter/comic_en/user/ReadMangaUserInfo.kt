/*
 * Gson-mapped user profile whose fields are all nullable, so missing JSON keys leave them null;
 * @SerializedName ties each field to its snake_case key.
 */
package com.welbeno.en.flutter.comic_en.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadMangaUserInfo(
    @SerializedName(value = "area_code")
    val areaCode: String?=null,
    @SerializedName(value = "avatar")
    val avatar: String?=null,
    @SerializedName(value = "email")
    val email: String?=null,
    @SerializedName(value = "is_vip")
    val isVip: Int?=null,
    @SerializedName(value = "mobile")
    val mobile: String?=null,
    @SerializedName(value = "token")
    val token: String?=null,
    @SerializedName(value = "user_id")
    val userId: Int?=null,
    @SerializedName(value = "user_name")
    val userName: String?=null,
    @SerializedName(value = "vip_expire_date")
    val vipExpireDate: String?=null,
    @SerializedName(value = "vip_renew_text")
    val vipRenewText: String?=null
) {
    /**
     * Logged in only when userId is present and non-zero; for example, userId 0 or a missing
     * user_id key both give false.
     */
    fun isLogin() = (userId != null && userId != 0)
}
