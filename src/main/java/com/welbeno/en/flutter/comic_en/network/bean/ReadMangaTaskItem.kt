/*
 * Holds one task record read from JSON by Gson; each nullable property maps to a snake_case key
 * and defaults to null, so a missing key leaves it null.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ReadMangaTaskItem(
    @field:JsonFieldName("button_text")
    val buttonText: String? = null,
    @field:JsonFieldName("status")
    val status: Int? = null,
    @field:JsonFieldName("task_id")
    val taskId: Int? = null,
    @field:JsonFieldName("task_name")
    val taskName: String? = null,
    @field:JsonFieldName("task_desc")
    val taskDesc: String? = null,
    @field:JsonFieldName("task_type")
    val taskType: Int? = null,
    @field:JsonFieldName("target_url")
    val targetUrl: String? = null,
    @field:JsonFieldName("ext")
    val ext: String? = null,
    @field:JsonFieldName("video_seconds")
    var videoSeconds: Int? = null,
)
