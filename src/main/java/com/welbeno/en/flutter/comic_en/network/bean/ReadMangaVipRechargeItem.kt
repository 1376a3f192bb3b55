/*
 * Holds one VIP recharge option read from JSON by Gson; each nullable property maps to a
 * snake_case key through the aliased SerializedName annotation.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * currencyUnit is the only property with a non-null default; showPrice has no key annotation, so
 * Gson matches it by its own field name.
 */
@Keep
data class ReadMangaVipRechargeItem(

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
	val googlePlayId: String? = null,
	@field:JsonFieldName("is_subscribe")
	val isSubscribe: Int? = null,
	@field:JsonFieldName("currency_code")
    val currencyCode: String? = null,
	val showPrice: String? = null,
)
