package app.startup

import com.welbeno.en.flutter.comic_en.ReadMangaMyApp

// firstProvider and secondProvider are in AppHolderProviders.kt.
object AppHolder {
    /**
     * Reads ReadMangaMyApp.instance on every call instead of keeping a copy here.
     */
    @JvmStatic
    fun getApp(): ReadMangaMyApp {
        return ReadMangaMyApp.instance
    }
}
