/*
 * Gson model of a chapter content reply, with an Int code and a desc string.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Fields absent from the JSON stay null.
 */
@Keep
data class ReadMangaChapterContent(
    @field:JsonFieldName("code")
    val code: Int? = null,
    @field:JsonFieldName("desc")
    val desc: String? = null
)
