package signin

import app.report.ContentReportState
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaTaskItem

/**
 * Functional state updater that swaps a list in the state.
 *
 * Mode 0: sets the task list of a [WelfareCenterState] (empty list when null)
 * Other modes: sets the content report types of a [ContentReportState] (empty list when null)
 */
class StateUpdater(private val mode: Int, private val items: List<*>?) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        // Mode 0 expects a WelfareCenterState, any other mode a ContentReportState; otherwise the
        // cast throws.
        if (mode == 0) {
            val current = state as WelfareCenterState
            return current.copy(taskList = (items ?: emptyList<ReadMangaTaskItem>()) as List<ReadMangaTaskItem>)
        }

        val current = state as ContentReportState
        // A null list becomes empty, so the state never holds a null list.
        val list = items ?: emptyList<Nothing>()
        return current.copy(contentReportType = list as List<Nothing>)
    }
}
