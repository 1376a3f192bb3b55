/*
 * Gson-mapped ad item with an image URL, a title, a pixel size and the action to run; width and
 * height default to 0 when absent.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ComicAdQuery(
    @JsonFieldName("action")
    val comicTreeAction: ReadMangaComicAction? = null,
    @JsonFieldName("ad_image_url")
    val url: String? = null,
    @JsonFieldName("ad_title")
    val adTitle: String? = null,
    @JsonFieldName("image_height")
    val height: Int = 0,
    @JsonFieldName("image_width")
    val width: Int = 0,
)
