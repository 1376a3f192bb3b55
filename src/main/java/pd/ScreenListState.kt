package pd

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import pub.gll.mvi.UiState

/**
 * State of a paged list page of screens.ScreenViewModel: the pages of the list, rebuilt by
 * app.splash2.DelegatingLambda kind 28.
 */
data class ScreenListState(val pagingData: Flow<PagingData<Any>>) : UiState
