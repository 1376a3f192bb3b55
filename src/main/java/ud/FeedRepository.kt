package ud

import app.api.ComicApi

/**
 * Repository over the server API that the search view model (LogRequest) is built with; a
 * Koin single (ServiceDefinition 3). It holds the keyword of the last search, which the search
 * paging source (app.task.TaskRunner) reads each time the pager is rebuilt.
 */
class FeedRepository(val api: ComicApi) {
    /** A new repository has no keyword. */
    var keyword = ""
}
