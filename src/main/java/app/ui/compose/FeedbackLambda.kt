package app.ui.compose

import androidx.lifecycle.u0_2
import app.startup.ActionDispatcher
import app.task.TaskRunner
import app.comic.pipeline.w0_2
import fq.k_2
import i7.i_2
import tq.o
import x8.j0_2
import x8.r_2

class FeedbackLambda(
    val viewModel: LogRequest,
    val kind: Int
) : k_2<Any?, Any?> {
    /**
     * Kind 0 expects a String and dispatches it. Any other kind expects a UiState2, so a wrong
     * argument type throws ClassCastException.
     */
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
                val config = i_2(30, 1, 30)
                // A new pager is built on every call and is not reused from the incoming state.
                val pagingSourceFactory = TaskRunner(repository, 13)
                val pager = j0_2(w0_2(pagingSourceFactory, null, 1), config)
                // Copy of the state carrying the new paging flow
                return UiState2.copyWithDefaults(
                    state,
                    false,
                    null,
                    null,
                    r_2.b(o.v(pager.e, xq.d_2.c), u0_2.i(viewModel)),
                    false,
                    479
                )
            }
        }
    }
}
