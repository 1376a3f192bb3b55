/*
 * Gson model of a charge reply, with an Int isAdWatch value and a remaining ad-free count.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * remainingAdFreeCount uses the same JSON key as in ReadMangaChapterCharge.
 */
@Keep
data class ReadMangaChargeReturn(
    @field:JsonFieldName("isAdWatch")
    val isAdWatch: Int? = null,
    @field:JsonFieldName("remainingAdFreeCount")
    val remainingAdFreeCount: Int? = null
)
