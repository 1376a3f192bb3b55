package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

//漫画章节图片
@Keep
data class ReadMangaImg(
    @b_2("height")
    val height: Int = 0,

    @b_2("url")
    val url: String = "",

    @b_2("width")
    val width: Int = 0,

    var index: Int? = 0,

    var heightPixels: Double = 0.0,
    var selectName: String = "",
    var isAd : Boolean = false,
    var chapterId : String = "-1",
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isLast : Boolean = false
}
// Every constructor value has a default, so Gson builds images through the no-argument
// constructor and the fields the server leaves out (selectName, chapterId) keep their defaults.
