package pipeline

import app.data.StartupTasks
import app.reader.ReadingViewModel
import app.util2.NavigationHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The last step of the reader's "ignore ad" choice, launched in the view model's scope: after the
 * ad step (AdLoadCoroutine mode 0 on the server path, ReadingViewModel itself on the local path of
 * option 0) the chosen ignore option [index] is stored (StartupTasks.saveIgnoreAdFlag) and the
 * ignore-ad dialog opens for it (ReadingScreen: ComposeWrapper kind 9 with its countdown).
 */
class PipelineLoadCoroutine(
    val index: Int,
    val viewModel: ReadingViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies build it in: the continuation is not kept. */
    constructor(index: Int, viewModel: ReadingViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(index, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        NavigationHelper.logInfo("ignore option $index", viewModel.tag)
        StartupTasks.saveIgnoreAdFlag(index)
        viewModel.dispatchAction { copy(ignoreDialogOption = index) }
    }
}
