package app.lookup

import androidx.lifecycle.ViewModel
import app.api.ComicApi

/** Looks a comic up on the server through [repository] (SwitchContinuation kind 7). */
class LookupViewModel(val repository: ComicApi) : ViewModel()
