/*
 * Gson-mapped chapter data for the reader: images, neighbouring chapter ids, section info and
 * collection status; chapterHeight has no annotation, so it is matched by its own name and
 * otherwise stays 0.0.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Keep stops shrinking from renaming or removing fields that Gson fills by reflection.
 */
@Keep
data class ReadMangaReadingChapter(
    @JsonFieldName("enshrine_status")
    val enshrineStatus: Int?=null,
    @JsonFieldName("imgs")
    val readMangaImgs: List<ReadMangaImg>?=null,
    @JsonFieldName("index")
    val index: Int?=null,
    @JsonFieldName("previous_id")
    val previousId: Int?=null,
    @JsonFieldName("rear_id")
    val rearId: Int?=null,
    @JsonFieldName("rear_imgs")
    val rearImgs: List<Any>?=null,
    @JsonFieldName("section_id")
    val sectionId: Int?=null,
    @JsonFieldName("section_name")
    val sectionName: String?=null,
    var chapterHeight : Double = 0.0
){
    /**是否收藏*/
    fun isCollect() : Boolean{
        // Only an exact 1 counts as collected; null or any other value returns false.
        return enshrineStatus == 1
    }
}
