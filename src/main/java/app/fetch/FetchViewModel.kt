package app.fetch

import androidx.lifecycle.ViewModel
import app.api.ComicApi

/** Fetches a comic's chapter charge from the server through [repository] (SwitchContinuation kind 9). */
class FetchViewModel(val repository: ComicApi) : ViewModel()
