package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp

/** Short toasts over the application context, shown on the main thread from any thread. */
object ToastHelper {
    @JvmStatic
    fun showToast(@StringRes res: Int) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(ReadMangaMyApp.getApp(), res, Toast.LENGTH_SHORT).show()
        }
    }

    /** The same short toast under the name the pay page uses. */
    @JvmStatic
    fun shortToast(@StringRes res: Int) = showToast(res)

    @JvmStatic
    fun showToast(text: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(ReadMangaMyApp.getApp(), text, Toast.LENGTH_SHORT).show()
        }
    }

    /** The same short text toast under the name the forgot-password form uses. */
    @JvmStatic
    fun showMessage(text: String) = showToast(text)
}
