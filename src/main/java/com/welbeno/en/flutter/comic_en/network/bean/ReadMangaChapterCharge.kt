/*
 * Holds chapter charge data that Gson parses from JSON: ad-free counts and limits, monthly VIP
 * prices, a freeChapterCount list of Int and a nested ReadMangaVipRechargeItem.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ReadMangaChapterCharge(
    @field:JsonFieldName("adFreeChapterCount")
    val adFreeChapterCount: Int? = null,
    @field:JsonFieldName("monthlyVipOriginalPrice")
    val monthlyVipOriginalPrice: Double? = null,
    @field:JsonFieldName("dailyAdFreeLimit")
    val dailyAdFreeLimit: Int? = null,
    @field:JsonFieldName("monthlyVipDiscountPrice")
    val monthlyVipDiscountPrice: Double? = null,
    @field:JsonFieldName("freeChapterCount")
    val freeChapterCount: List<Int>? = null,
    @field:JsonFieldName("vipMessage")
    val vipMessage: ReadMangaVipRechargeItem? = null,
    @field:JsonFieldName("remainingAdFreeCount")
    var remainingAdFreeCount: Int? = null
)
