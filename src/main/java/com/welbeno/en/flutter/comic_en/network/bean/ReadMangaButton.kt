/*
 * Gson-mapped button holding an action and a skip_name string, both null when missing from the
 * JSON.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ReadMangaButton(
    @JsonFieldName("action")
    val action: ReadMangaComicAction? = null,
    @JsonFieldName("skip_name")
    val skipName: String? = null
)
