/*
 * Holds one column entry that Gson decodes from JSON, binding each property to a JSON key through
 * the aliased SerializedName annotation, with a nested ReadMangaComicAction and ReadMangaComics
 * item. Every property has a default, so keys missing from the payload leave nulls.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from removing or renaming the class, which Gson reaches only through
 * reflection.
 */
@Keep
data class ReadMangaColumnList(
    @b_2("action")
    val action: ReadMangaComicAction? = null,
    @b_2("item")
    val readMangaComics: ReadMangaComics? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("section_name")
    val sectionName: String? = null,
    @b_2("cartoon_name")
    val cartoonName: String? = null,
    @b_2("name")
    val comicName: String? = null,
    @b_2("button_text")
    val buttonText: String? = null,
    @b_2("cover")
    val cover: String? = null,
    @b_2("section_count")
    val sectionCount: Int? = null,
    @b_2("order")
    val order: Int? = null,
    @b_2("show_schedul_id")
    val showSchedulId: Int? = null,
    @b_2("chapter_subscribe_status")
    val chapterSubscribeStatus: Int? = null,
    @b_2("comic_update_time")
    val comicUpdateTime: String? = null,
    var isSelect: Boolean = false
)
