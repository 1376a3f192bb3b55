package app.login

import app.api.ComicApi
import app.data.StartupTasks
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.mvi.MviViewModel
import app.startup.ActionDispatcher
import app.tasks2.UserInfoManager

/**
 * ViewModel for the Login Bottom Sheet.
 */
class LoginViewModel(
    val userInfoManager: UserInfoManager,
    val api: ComicApi
) : MviViewModel<LoginBottomSheetState>(LoginBottomSheetState()) {

    /**
     * Sends the empty string with the same action codes that field callbacks 0, 1 and 2 use,
     * instead of replacing state directly.
     */
    fun reset() {
        // Clear email, password and password2
        dispatchAction(ActionDispatcher("", 25))
        dispatchAction(ActionDispatcher("", 23))
        dispatchAction(ActionDispatcher("", 24))
        MainScope().launch {
            StartupTasks.initComplete.await()
            // The sheet closes once the fields are cleared (after a login, a sign-up or the
            // forgot-password link).
            StartupTasks.sendLoginSheetHidden()
        }
    }

}
