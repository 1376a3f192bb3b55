package ud

import app.api.ComicApi

/**
 * Repository over the server API that the feedback view model (LogRequest) is built with; a
 * Koin single (ServiceDefinition 3).
 */
class FeedRepository(val api: ComicApi)
