/*
 * Handles values passed back to the login sheet, picked by callbackIndex. Indices 0 to 2 cast the
 * value to String and dispatch it with codes 25, 23 and 24, the same codes reset uses with "" to
 * clear email, password and password2. The other indices expect a ReadMangaUserInfo or null.
 */
package app.login

import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import app.startup.ActionDispatcher
import toast.ToastHelper.showToast

/**
 * Result callback for Login flow.
 *
 * @param viewModel The LoginViewModel
 * @param callbackIndex Index of the callback to execute
 */
class LoginResultCallback(
    val viewModel: LoginViewModel,
    val callbackIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (callbackIndex) {
            0 -> { // email
                // A value that is not a String throws ClassCastException here and nothing is
                // dispatched.
                value as String
                viewModel.dispatchAction(ActionDispatcher(value, 25))
            }
            1 -> { // password
                value as String
                viewModel.dispatchAction(ActionDispatcher(value, 23))
            }
            2 -> { // password2
                value as String
                viewModel.dispatchAction(ActionDispatcher(value, 24))
            }
            3 -> { // register result
                value as ReadMangaUserInfo?
                if (value != null) {
                    showToast(R.string.success)
                    viewModel.userInfoManager.updateUserInfo(value)
                    viewModel.reset()
                }
            }
            4 -> { // login result
                value as ReadMangaUserInfo?
                if (value != null) {
                    showToast(R.string.success)
                    viewModel.userInfoManager.updateUserInfo(value)
                    viewModel.reset()
                }
            }
            else -> { // user info result without toast
                // Any index above 4 ends here, such as 5 from LoginClickAction; a non-null user is
                // stored and reset runs, with no success toast.
                value as ReadMangaUserInfo?
                if (value != null) {
                    viewModel.userInfoManager.updateUserInfo(value)
                    viewModel.reset()
                }
            }
        }
    }
}
