package se

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaInitData

/** The app's copy of the server's init data (cartoon/init): agreement links and switches. */
object InitDataHolder {
    /** Null until the init data has been received. */
    @JvmStatic
    var initData: ReadMangaInitData? = null

    /** The same init data under the short name the merged click handlers read (`f_2.i`). */
    @JvmStatic
    val i: ReadMangaInitData?
        get() = initData
}
