/*
 * Holds one comic entry parsed from JSON by Gson, using the SerializedName annotation imported
 * under an alias. Each property is nullable and defaults to null, except chapterSubscribeStatus,
 * which defaults to -1. The two methods turn the integer flags into booleans for callers.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which Gson
 * reaches through reflection.
 */
@Keep
data class ReadMangaComics(

    @b_2("aspectRatio")
    var aspectRatio: Float? = null,

    @b_2("collect_flag")
    val collectFlag: Int? = null,

    @b_2("comicUpdateTime")
    val comicUpdateTime: String? = null,

    @b_2("cover")
    val cover: String? = null,

    @b_2("desc")
    val desc: String? = null,

    @b_2("id")
    val id: String? = null,

    @b_2("imgs")
    val imgs: List<String>? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("read_schedule_id")
    val readScheduleId: Int? = null,

    @b_2("show_schedule_id")
    val showScheduleId: Int? = null,

    @b_2("tag_bg_color")
    val tagBgColor: String? = null,

    @b_2("tag_font_color")
    val tagFontColor: String? = null,

    @b_2("tag_text")
    val tagText: String? = null,

    @b_2("tags")
    val tags: List<String>? = null,

    @b_2("trace")
    val trace: String? = null,

    @b_2("section_count")
    val sectionCount: Int? = null,

    @b_2("comic_star")
    val comicStar: Int? = null,

    @b_2("order")
    val order: Int? = null,

    @b_2("section_name")
    val sectionName: String? = null,

    @b_2("button_text")
    val buttonText: String? = null,
    
    @b_2("last_number")
    val lastNumber: Int? = null,
    
    @b_2("show_schedul_id")
    val showSchedulId: Int? = null,
    
    @b_2("action")
    val action: ReadMangaComicAction? = null,
    
    @b_2("chapter_subscribe_status")
    val chapterSubscribeStatus: Int? = -1,
    
    @b_2("eighteen_pop_status")
    val eighteenPopStatus: Int? = null,
    
    @b_2("label")
    val label: List<ReadMangaComicLabel>? = null

) {

    // Returns true only when chapterSubscribeStatus equals exactly 1. Null, the default -1, 0 or
    // any other value gives false.
    fun isBell(): Boolean {
        return chapterSubscribeStatus != null && chapterSubscribeStatus == 1
    }

    // Returns true only when collectFlag is exactly 1, so an absent or null flag reads as not
    // collected.
    fun isCollect(): Boolean {
        return collectFlag != null && collectFlag == 1
    }

}
