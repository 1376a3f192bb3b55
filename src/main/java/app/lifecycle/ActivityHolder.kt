package app.lifecycle

import android.app.Activity
import android.content.Context
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp

/**
 * The activity in front, or the application context where no activity is at hand.
 */
object ActivityHolder {
    @JvmStatic
    fun get(): Activity? = AppStateHolder.instance.currentActivity

    @JvmStatic
    fun appContext(): Context = ReadMangaMyApp.instance.applicationContext
}
