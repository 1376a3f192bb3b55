/*
 * Describes an action that Gson decodes from keys such as action_id, action_url and type, with a
 * companion object naming the integer action types.
 */
package com.welbeno.en.flutter.comic_en.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReadMangaComicAction(
    @b_2("action_id")
    val actionId: String? = null,
    @b_2("action_title")
    val actionTitle: String? = null,
    @b_2("action_url")
    val actionUrl: String? = null,
    @b_2("id")
    val id: Int? = null,
    @b_2("parent_action_id")
    val parentActionId: String? = null,
    @b_2("type")
    val type: Int? = null
) {
    /**
     * The constants run from 0 to 10 with no gaps; because type is nullable, a missing key gives
     * null rather than NONE.
     */
    companion object {
        // Action types
        const val NONE = 0
        const val COMIC_DETAILS = 1
        const val COMIC_READING = 2
        const val RECOMMEND = 3
        const val H5 = 4
        const val RANKING_LIST = 5
        const val BROWSING_HISTORY = 6
        const val RECOMMEND_CLASSIFY = 7
        const val RECOMMEND_BLOCK_LIST = 8
        const val OUT_H5 = 9
        const val GOOGLE_PAY = 10
    }
}
