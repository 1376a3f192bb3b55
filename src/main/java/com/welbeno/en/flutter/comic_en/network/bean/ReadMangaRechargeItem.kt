/*
 * Holds one recharge offer as Gson maps it from JSON, binding each property to its snake_case key.
 * Every property is nullable with a default, so a missing key leaves null, or an empty string for
 * currencyUnit.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ReadMangaRechargeItem(
    @field:JsonFieldName("desc")
    val desc: String? = null,
    @field:JsonFieldName("name")
    val name: String? = null,
    @field:JsonFieldName("price")
    val price: Double? = null,
    @field:JsonFieldName("sort_id")
    val sortId: Int? = null,
    @field:JsonFieldName("discount")
    val discount: Int? = null,
    @field:JsonFieldName("currency_unit")
    val currencyUnit: String? = "",

    @field:JsonFieldName("google_play_id")
    val googlePayId: String? = null,

    @field:JsonFieldName("is_subscribe")
    val isSubscribe: Int? = null,

    @field:JsonFieldName("currency_code")
    val currencyCode: String? = null,

    // Not read from JSON
    val showPrice: String? = null
)
