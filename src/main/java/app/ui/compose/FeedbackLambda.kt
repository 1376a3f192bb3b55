/*
 * Acts as a one-argument callback whose kind picks its job: kind 0 dispatches a string action to
 * the view model, and any other kind rebuilds the paged item flow inside a UiState2.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.startup.ActionDispatcher
import app.task.TaskRunner
import kotlinx.coroutines.Dispatchers
import kotlin.Function1 as k_2
import androidx.paging.PagingConfig as i_2
import kotlinx.coroutines.flow.flowOn
import androidx.paging.Pager as j0_2
import androidx.paging.cachedIn

class FeedbackLambda(
    val viewModel: LogRequest,
    val kind: Int
) : k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val action = p1 as String
                viewModel.dispatch(ActionDispatcher(action, 17))
                return Unit
            }
            else -> {
                val state = p1 as UiState2
                val repository = viewModel.repository
                // Page size 30, prefetch distance 1 and a first load of 30; each call makes a new
                // Pager, so the returned state never reuses an earlier flow.
                val config = i_2(30, 1, initialLoadSize = 30)
                val pagingSourceFactory = TaskRunner(repository, 13)
                val pager = j0_2(config, null, pagingSourceFactory)
                // Copy of the state carrying the new paging flow
                return state.copy(
                    items = pager.flow.flowOn(Dispatchers.IO).cachedIn(viewModel.viewModelScope)
                )
            }
        }
    }
}
