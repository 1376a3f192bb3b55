/*
 * Describes one sign-in entry parsed by Gson. award and desc are non-null strings with no default,
 * while signInStatus and isDay are optional Int values.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ReadMangaSignInItem(
    @field:JsonFieldName("award")
    val award: String,
    @field:JsonFieldName("sign_in_status")
    val signInStatus: Int? = null,
    @field:JsonFieldName("is_day")
    val isDay: Int? = null,
    @field:JsonFieldName("desc")
    val desc: String
)
