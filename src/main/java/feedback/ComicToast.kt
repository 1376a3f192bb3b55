package feedback

import toast.ToastHelper

/**
 * The feedback screen's short messages, shown as toasts.
 */
object ComicToast {
    fun show(query: String) {
        ToastHelper.showToast(query)
    }
}
