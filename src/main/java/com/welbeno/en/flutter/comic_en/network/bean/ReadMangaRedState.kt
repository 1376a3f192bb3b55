/*
 * Holds four nullable integer values keyed home, welfare, classify and book. They are var, so
 * holders can change them after Gson parses them.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ReadMangaRedState(
    @field:JsonFieldName("home")
    var home: Int? = null,
    @field:JsonFieldName("welfare")
    var welfare: Int? = null,
    @field:JsonFieldName("classify")
    var classify: Int? = null,
    @field:JsonFieldName("book")
    var book: Int? = null,
)
