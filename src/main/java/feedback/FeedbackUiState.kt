package feedback

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaFeedbackList
import pub.gll.mvi.UiState

/**
 * The feedback screen: the user's feedback entries as the server lists them (list), and the text
 * being typed (content). FeedbackState is its other name (ActionDispatcher 8/9, r_2 kind 17 copy
 * content/list), so those callers import this class under that name.
 */
data class FeedbackUiState(
    val list: List<ReadMangaFeedbackList>? = null,
    val content: String? = "",
) : UiState {
    val feedbackList: List<ReadMangaFeedbackList>? get() = list

    val description: String get() = content ?: ""

    /**
     * One chat row per entry: the reply when there is one (on the service side), else the user's
     * own text (on the user's side); the last entry carries the response-delay hint.
     */
    val messages: List<SupportMessage>
        get() {
            val list = feedbackList ?: return emptyList()
            return list.mapIndexed { index, item ->
                val noReply = item.reply.isNullOrEmpty()
                SupportMessage(
                    alignEnd = noReply,
                    name = item.name ?: "",
                    time = item.createTime ?: "",
                    content = if (!noReply) item.reply!! else item.content ?: "",
                    showHint = index == list.size - 1,
                )
            }
        }
}

/**
 * One row of the feedback chat.
 */
data class SupportMessage(
    val alignEnd: Boolean,
    val name: String,
    val time: String,
    val content: String,
    val showHint: Boolean,
)
