package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 *
 * chapter页面广告
 * Chapter page ads
 * */
@Keep
data class ReadMangaReadingAdModel(
    @JsonFieldName("chapterValidTime")
    val chapterValidTime: Int?=null,
    @JsonFieldName("exitReadChapter")
    val exitReadChapter: Int?=null,
    @JsonFieldName("exitReadStatus")
    val exitReadStatus: Int?=null,
    @JsonFieldName("id")
    val id: Int?=null,
    @JsonFieldName("nextChapterChapter")
    val nextChapterChapter: Int?=null,
    @JsonFieldName("nextChapterStatus")
    val nextChapterStatus: Int?=null,
    @JsonFieldName("ad_free_style")
    val adFreeStyle: Map<String, Int>?=null,

    @JsonFieldName("see_ad_ignore_option")
    val seeAdIgnoreOption: Int?=null,

    @JsonFieldName("see_ad_ignore_time")
    val seeAdIgnoreTime: Int?=null,

    @JsonFieldName("ad_ignore_icon")
    val  adIgnoreIcon : String?=null,
    @JsonFieldName("ad_ignore_but")
    val adIgnoreBut : String?=null
    ) {

}
