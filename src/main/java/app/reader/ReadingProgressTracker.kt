package app.reader

import app.api.ComicApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ReadingProgressTracker(val api: ComicApi) {

    private var chapterId: String = ""
    private var sectionId: Int=0
    private var pageIndex: Int=0

    fun reportProgress(
        chapterName: String,
        newSectionId: Int?,
        newPageIndex: Int?,
        newChapterId: String?
    ) {
        // Any null argument drops the report and leaves the stored position unchanged.
        val id = newChapterId ?: return
        val section = newSectionId ?: return
        val index = newPageIndex ?: return

        // Only report when the position actually changed
        if (chapterId != id || sectionId != section || pageIndex != index) {
            // The position is stored before sending, so repeating it never sends again, whatever
            // the send outcome.
            chapterId = id
            sectionId = section
            pageIndex = index
            // The event carries the id and section but not the page index.
            com.facebook.appevents.n.F("reading") {
                putString("id", id)
                putInt("section_id", section)
            }

            // Each report launches in a new MainScope that belongs to no caller's lifecycle.
            MainScope().launch {
                sendProgress(this@ReadingProgressTracker, chapterName,
                    newChapterId = id,
                    newSectionId = section,
                    newPageIndex = index
                )
            }
        }
    }

    /** The reader saves its position under this name (section name, section id, page, comic id). */
    fun saveProgress(chapterName: String, newSectionId: Int?, newPageIndex: Int?, newChapterId: String?) =
        reportProgress(chapterName, newSectionId, newPageIndex, newChapterId)
}

/**
 * Sends one reading position to the server (cartoon/progress/report): the comic id, the section
 * id as chapter id, the chapter name and the page index. A failed request is dropped.
 */
suspend fun sendProgress(
    tracker: ReadingProgressTracker,
    chapterName: String,
    newChapterId: String,
    newSectionId: Int,
    newPageIndex: Int,
) {
    runCatching {
        tracker.api.reportReadingProgress(newChapterId, newSectionId.toString(), chapterName, newPageIndex)
    }
}

/** The reader's progress store under the name the Koin definition of ReadingViewModel asks for. */
typealias ReadingRepository = ReadingProgressTracker
