package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.api.ComicApi
import app.splash2.Analytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the genres page (ServiceDefinition 11): the genre titles from cartoon/classify/title,
 * one ViewModelStore per pager page (HomeItemContent kind 1) so each genre keeps its own
 * ClassifyViewModel, and the genre a detail page's tag asked for (read_manga_classify_nav_tag).
 */
class PageStateFlow(val api: ComicApi) : ViewModel() {
    val pageStores = HashMap<Int, ViewModelStore>()

    /** The genre titles; empty until the server answers. */
    val labels = MutableStateFlow(PageLabels(emptyList()))

    /** The genre to show next, until the page shows it; a tag sent before this page existed counts too. */
    val selectedTag = MutableStateFlow(Analytics.channel(NAV_TAG).takeLatest() as String?)

    init {
        viewModelScope.launch {
            runCatching { api.fetchStringList() }.getOrNull()?.data?.let { labels.value = PageLabels(it) }
        }
        Analytics.channel(NAV_TAG).observe(viewModelScope) {
            Analytics.channel(NAV_TAG).takeLatest()
            selectedTag.value = it as String?
        }
    }

    override fun onCleared() {
        pageStores.values.forEach { it.clear() }
        pageStores.clear()
    }

    companion object {
        const val NAV_TAG = "read_manga_classify_nav_tag"
    }
}
