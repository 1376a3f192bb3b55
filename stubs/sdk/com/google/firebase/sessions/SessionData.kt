// Stand-in for Firebase Sessions (firebase-sessions, not in the build): the session record its
// DataStore keeps, named by the SDK kind of app/ads/MultiCaseLambda.kt. The app keeps no sessions.
package com.google.firebase.sessions

/** One stored session: its details, when the app went to the background, per-process data. */
class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: Long?,
    val processDataMap: Map<String, Any>?,
)

/** The id and index of one session. */
class SessionDetails(val sessionId: String, val sessionIndex: Int)

/** Makes the session that follows [current] (a fresh id, the next index). */
class SessionGenerator {
    fun create(current: SessionDetails?): SessionDetails =
        SessionDetails(java.util.UUID.randomUUID().toString(), (current?.sessionIndex ?: -1) + 1)
}

/** The DataStore serializer of [SessionData]; holds the generator used for a fresh session. */
class SessionDataSerializer(val sessionFactory: SessionGenerator = SessionGenerator())
