/*
 * Immutable screen state: the paged item flow and the selected sort label.
 */
package app.classify

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import pub.gll.mvi.UiState

data class GridListState(
    val pagingData: Flow<PagingData<Any>>,
    val classifyLabel: String
) : UiState
