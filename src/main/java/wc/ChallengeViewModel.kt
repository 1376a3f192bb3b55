package wc

import androidx.lifecycle.ViewModel
import app.api.ComicApi

/** View model built by ServiceDefinition 23 over the server API. */
class ChallengeViewModel(val api: ComicApi) : ViewModel()
