package app.ui.compose

import app.api.ComicApi
import ud.FeedRepository

/**
 * The search view model under the name Koin registers (ServiceDefinition 18) and the compiled
 * search screen (FeedbackBoxComposable) uses; FeedbackLambda reads [repository].
 */
class LogRequest(val api: ComicApi, val repository: FeedRepository) : SearchViewModel(api)
