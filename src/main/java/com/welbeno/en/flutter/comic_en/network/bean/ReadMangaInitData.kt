package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

//入口初始化
@Keep
data class ReadMangaInitData(
    @b_2("child_privacy_agreement")
    val childPrivacyAgreement: String? = null,
    @b_2("logout_account")
    val logoutAccount: String? = null,
    @b_2("task_view_status")
    val taskViewStatus: Int? = null,
    @b_2("about_us")
    val aboutUs: String? = null,
    @b_2("wish_control")
    val wishControl: String? = null,
    @b_2("user_agreement")
    val userAgreement: String? = null,
    @b_2("privacy_agreement")
    val privacyAgreement: String? = null,
    @b_2("email")
    val email: String? = null,
    @b_2("evaluate_pop_status")
    val evaluatePopStatus: Int? = null,
    @b_2("isShowEULA")
    val isShowEULA: Int? = null,
)
