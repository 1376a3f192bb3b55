package feedback

import com.google.gson.reflect.TypeToken
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaFeedbackList

/** Carries the type List<ReadMangaFeedbackList> for Gson. */
class FeedbackListType : TypeToken<List<ReadMangaFeedbackList>>()
