/*
 * Holds the grid state, starting with an empty flow and the popularity label, and builds the first
 * paged flow on creation by pushing the filter into the repository.
 */
package app.classify

import app.search.request.SearchRequest
import app.mvi.MviViewModel
import kotlinx.coroutines.flow.emptyFlow

class ClassifyViewModel(
    val listType: String,
    val searchKey: String,
    val repository: SearchRequest
) : MviViewModel<GridListState>(GridListState(emptyFlow(), "By Popularity")) {
    init {
        applyFilter()
    }

    @Suppress("UNCHECKED_CAST")
    fun applyFilter() {
        val category = listType
        val keyword = searchKey

        if (category == "classify") {
            // "By Date" becomes "Date", so the repository key reads "<searchKey>,Date".
            val orderField = uiState.value.classifyLabel.replace("By ", "")
            repository.searchKey = keyword + "," + orderField
        } else {
            repository.searchKey = keyword
        }
        repository.listType = category
        updateState(ClassifyCallback(this, 1) as (GridListState) -> GridListState)
    }
}
