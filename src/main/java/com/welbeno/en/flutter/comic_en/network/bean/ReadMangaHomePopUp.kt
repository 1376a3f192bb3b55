/*
 * Describes a home pop-up: an image URL that the Kotlin constructor requires, plus an optional
 * show count and action.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadMangaHomePopUp(
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("show_count")
    val showCount: Int? = null,
    @SerializedName("action")
    val action: ReadMangaComicAction? = null,
)
