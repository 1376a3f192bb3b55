/*
 * Wraps the sign-in entries under list together with sign_in_id, and both are null when their key
 * is absent.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ReadMangaSignInList(
    @field:JsonFieldName("list")
    val list: List<ReadMangaSignInItem>?=null,
    @field:JsonFieldName("sign_in_id")
    val signInId: Int?=null
)
