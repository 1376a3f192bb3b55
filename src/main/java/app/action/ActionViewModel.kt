package app.action

import androidx.lifecycle.ViewModel
import app.api.ComicApi
import app.tasks2.UserInfoManager

/** View model built by ServiceDefinition 9 from the user info and the server API. */
class ActionViewModel(val userInfoManager: UserInfoManager, val api: ComicApi) : ViewModel()
