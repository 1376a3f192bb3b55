package app.routes

import androidx.navigation.NavController
import app.route.openDetailWithParent

/** The reader's route as the detail screen's merged lambdas open it (TaskDispatcher 19, 20 and its last kind). */
object ReaderRoutes {
    /** Opens the reader (route reading/{comicId}/{chapterId}) on section [sectionId] of comic [comicId]. */
    @JvmStatic
    fun openReader(navController: NavController, comicId: String, sectionId: Int) =
        openDetailWithParent(navController, comicId, sectionId)
}
