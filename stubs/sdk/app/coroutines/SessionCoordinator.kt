// Stand-in for a library internal (firebase-sessions, guess; not served): the session coordinator
// that app/main/MainFlowCollector.kt kind 1 feeds with stored session data. The app never runs
// that kind; only the members the kind calls are here.
package app.coroutines

/** Why a session is (re)loaded. */
enum class SessionReason { GENERAL }

/** One session as the library identifies it. */
class SessionInfo(val id: String)

/** The session data kept in the library's store. */
class SessionData(val session: SessionInfo)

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
