// Stand-in for a library internal (firebase-sessions, guess; not served): the session coordinator
// that app/main/MainFlowCollector.kt kind 1 feeds with stored session data. The app never runs
// that kind; only the members the kind calls are here. The session data is the firebase-sessions
// stand-in's com.google.firebase.sessions.SessionData.
package app.coroutines

import com.google.firebase.sessions.SessionData

/** Why a session is (re)loaded. */
enum class SessionReason { GENERAL }

/** Holds the current session data and loads a session by id. */
open class SessionCoordinator {
    var sessionData: SessionData? = null

    /** The session last asked for and why. */
    var loadedId: String? = null
    var loadedReason: SessionReason? = null

    open fun load(sessionId: String, reason: SessionReason) {
        loadedId = sessionId
        loadedReason = reason
    }
}
