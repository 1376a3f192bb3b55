/*
 * Gson model of one chapter entry. Its snake_case JSON keys map onto camelCase properties, and the
 * statuses and the is_ad flag arrive as Int rather than Boolean.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property defaults to null, so Kotlin adds a no-argument constructor for Gson, and any
 * missing key stays null.
 */
@Keep
data class ReadMangaChapterItem(
    @field:JsonFieldName("checked_status")
    val checkedStatus: Int? = null,
    @field:JsonFieldName("creation_time")
    val creationTime: String? = null,
    @field:JsonFieldName("index")
    val index: Int? = null,
    @field:JsonFieldName("nature")
    val nature: Int? = null,
    @field:JsonFieldName("new_chapter_status")
    val newChapterStatus: Int? = null,
    @field:JsonFieldName("section_cover")
    val sectionCover: String? = null,
    @field:JsonFieldName("section_id")
    val sectionId: Int? = null,
    @field:JsonFieldName("section_name")
    val sectionName: String? = null,
    @field:JsonFieldName("is_ad")
    val isAd: Int? = null
)
