package search

import com.google.gson.reflect.TypeToken
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList

/** Carries the type List<ReadMangaColumnList> (search results) for Gson. */
class ComposeListType : TypeToken<List<ReadMangaColumnList>>()
