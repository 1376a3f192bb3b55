/*
 * Holds the forgot-password form state, starting from empty strings, true flags and zero counters.
 * It owns a Timer that is cancelled when the view model is cleared.
 */
package app.forgotpassword

import app.api.ComicApi
import app.mvi.MviViewModel
import app.tasks2.UserInfoManager
import java.util.Timer

// Class: PollingViewModel
// Super: MviViewModel
class PollingViewModel(
    userInfoManager: UserInfoManager,
    val api: ComicApi
) : MviViewModel<ForgotPasswordState>(
    ForgotPasswordState("", "", true, "", true, "", 0, 0)
) {
    var pollTimer = Timer()

    override fun onCleared() {
        pollTimer.cancel()
    }
}
