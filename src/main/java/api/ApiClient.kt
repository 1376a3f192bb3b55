package api

/** The app's Ktorfit API client under the name the generic GET request code uses. */
typealias ApiClient = app.api.ComicApi
