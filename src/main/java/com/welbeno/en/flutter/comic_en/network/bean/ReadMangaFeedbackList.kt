/*
 * Holds one feedback entry with its text, a reply, a reply prefix, a name and a creation time, all
 * optional strings.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReadMangaFeedbackList(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("reply")
    val reply: String? = null,
    @SerializedName("reply_prefx")
    val replyPrefx: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null
)
