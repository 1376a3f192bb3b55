package app.ui2

import androidx.lifecycle.ViewModel
import app.api.ComicApi

/** View model built by ServiceDefinition 11; its callers read [api] (fetchPageState). */
class PageStateFlow(val api: ComicApi) : ViewModel()
