package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

//首页 、我的 红点
@Keep
data class ReadMangaHomeTabRed (
    @b_2("is_show_mine_task")
    val isShowMineTask: Int? = null,
    @b_2("is_show_welfare")
    val isShowWelfare: Int? = null,
    @b_2("red_state")
    val readMangaRedState: ReadMangaRedState? = null,
)
