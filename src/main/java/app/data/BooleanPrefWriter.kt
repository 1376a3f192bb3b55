/*
 * Does one of two things, chosen by mode: with mode 0 it stores flag in the edited preferences
 * under the key named by input; otherwise it treats input as a view model and may start a task.
 */
package app.data

import androidx.lifecycle.viewModelScope
import app.coroutine3.SuspendTask
import app.mvi.MviViewModel
import app.prefs.PrefKeys
import app.util2.PageState
import coroutines.CoroutineBuilders
import datastore.MutablePreferences

class BooleanPrefWriter(private val mode: Int, private val flag: Boolean, private val input: Any) {
    suspend operator fun invoke(receiver: Any) {
        if (mode == 0) {
            val prefs = receiver as MutablePreferences
            val key = PrefKeys.booleanKey(input as String)
            prefs.set(key, flag)
        } else {
            val viewModel = input as MviViewModel
            val pageState = receiver as PageState
            // Nothing is launched when flag is false, and the task runs in the view model's scope,
            // so cancelling that scope ends it.
            if (flag) CoroutineBuilders.launch(
                viewModel.viewModelScope,
                block = SuspendTask(viewModel, pageState, null, 28)
            )
        }
    }
}
