/*
 * Carries a label's text and colour string, which Gson decodes from label_text and label_color and
 * leaves null when absent.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReadMangaComicLabel(
    @b_2("label_text")
    val labelText: String? = null,
    @b_2("label_color")
    val labelColor: String? = null
)
