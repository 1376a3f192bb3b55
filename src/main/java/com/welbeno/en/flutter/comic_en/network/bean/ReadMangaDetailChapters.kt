/*
 * Models a response carrying a chapter list and an integer exhibition type; either may be null
 * when absent.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadMangaDetailChapters(
    @SerializedName("chapters")
    val chapters: List<ReadMangaChapterItem>? = null,
    @SerializedName("exhibition_type")
    val exhibitionType: Int? = null
)
