/*
 * Gson-mapped ad configuration entry: each field reads the snake_case JSON key in its annotation;
 * only adUnitId lacks a default, so any other absent key stays null.
 */
package com.welbeno.en.flutter.comic_en.ad.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class AdConfigData(
    @JsonFieldName("ad_unit_id")
    var adUnitId: String,
    @JsonFieldName("adsense_id")
    var adsenseId: Int? = null,
    @JsonFieldName("show_time")
    var showTime: Int? = null,
    @JsonFieldName("tab_id")
    var tabId: Int? = null,
    @JsonFieldName("dated")
    var dated: Int? = null,
    @JsonFieldName("channel_id")
    var channelId: Int? = null,
    @JsonFieldName("cache_count")
    var cacheCount: Int? = null
)
