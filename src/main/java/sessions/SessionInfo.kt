package sessions

/** A session's id and its index among the sessions of the app's run. */
class SessionInfo(@JvmField val id: String?, @JvmField val index: Long)
