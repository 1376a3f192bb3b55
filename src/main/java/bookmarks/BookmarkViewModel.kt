package bookmarks

import androidx.lifecycle.ViewModel

/**
 * The view model app.ads.CoroutineTask kind 28 works on: its list is cached in the DataStore under
 * [cacheKey], and the task hands every new cached value to androidx.lifecycle.r_2 kind 21.
 * Nothing in the app creates it yet.
 */
class BookmarkViewModel(val cacheKey: String) : ViewModel()
