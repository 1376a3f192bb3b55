/*
 * Models one home-page section read from JSON by Gson. It combines id, title and type codes,
 * layout width and height, an optional button and a nested column list. Every property is nullable
 * with a null default, so a missing key leaves that property null. The companion holds named
 * integer codes.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadMangaHome(
    @SerializedName("ad_sense")
    val adSense: String? = null,
    @SerializedName("button")
    val readMangaButton: ReadMangaButton? = null,
    @SerializedName("buttonName")
    val buttonName: String? = null,
    @SerializedName("buttonTemplateId")
    val buttonTemplateId: Int? = null,
    @SerializedName("column_id")
    val columnId: Int? = null,
    @SerializedName("column_list")
    val readMangaColumnList: List<ReadMangaColumnList>? = null,
    @SerializedName("column_title")
    val columnTitle: String? = null,
    @SerializedName("column_type")
    val columnType: Int? = null,
    @SerializedName("height")
    val height: Float? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("templateId")
    val templateId: Int? = null,
    @SerializedName("width")
    val width: Float? = null
) {
    /**
     * Codes 1 to 8 and 10 to 14 run consecutively, and 9 is not used. FOUR_ICON_TYPE, RANKING and
     * HISTORY sit well outside that run, so no two constants share a value.
     */
    companion object {
        const val BANNER = 1
        const val RECOMMEND = 2
        const val HOT_COMICS = 3
        const val AD_IMAGE = 4
        const val RANKING_LIST = 5
        const val READING_HISTORIES = 6
        const val ONE_ADD_THREE = 7
        const val FOUR = 8
        const val FOUR_ICON_TYPE = 9999999
        const val HORIZONTAL_SLIDING_SINGLE = 10
        const val HORIZONTAL_SLIDING_MULTIPLE = 11
        const val MULTI_LABEL_SECTION = 12
        const val HORIZONTAL_SLIDING_TOP1 = 13
        const val HORIZONTAL_SLIDING_TOP2 = 14
        const val RANKING = 999
        const val HISTORY = 9999
    }
}
