package app.ui.compose

import androidx.lifecycle.ViewModel
import app.api.ComicApi
import ud.FeedRepository

/** Feedback view model built by ServiceDefinition 18; FeedbackLambda reads [repository]. */
class LogRequest(val api: ComicApi, val repository: FeedRepository) : ViewModel()
