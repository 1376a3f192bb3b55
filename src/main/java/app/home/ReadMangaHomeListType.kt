package app.home

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome
import com.google.gson.reflect.TypeToken as a_2

/**
 * 携带泛型类型 `List<ReadMangaHome>` 的子类。
 */
class ReadMangaHomeListType : a_2<List<ReadMangaHome>>()
