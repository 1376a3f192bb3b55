package app.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp

/**
 * Short toasts from any thread: the toast is posted to the main thread.
 */
object ToastHelper {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        mainHandler.post { Toast.makeText(ReadMangaMyApp.instance, message, Toast.LENGTH_SHORT).show() }
    }
}
