package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

//排行
@Keep
data class ReadMangaRanking(
    @b_2("Hot")
    val hot: List<ReadMangaColumnList>? = null,

    @b_2("Boy")
    val boy: List<ReadMangaColumnList>? = null,

    @b_2("Girl")
    val girl: List<ReadMangaColumnList>? = null,
)
