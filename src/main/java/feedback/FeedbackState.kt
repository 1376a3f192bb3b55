package feedback

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaFeedbackList
import pub.gll.mvi.UiState

/** State of the feedback page: the text being written and the feedback sent so far. */
data class FeedbackState(val content: String?, val list: List<ReadMangaFeedbackList>?) : UiState
