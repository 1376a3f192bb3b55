package app.startup

import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import app.ui.ComposeDispatcher
import x1.d_2

object AppHolder {
    val firstProvider = d_2(-2138437894, ContentRenderer(0), false)

    val secondProvider = d_2(493344842, ComposeDispatcher(7), false)

    /**
     * Reads ReadMangaMyApp.instance on every call instead of keeping a copy here.
     */
    fun getApp(): ReadMangaMyApp {
        return ReadMangaMyApp.instance
    }
}
