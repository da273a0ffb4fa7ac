package sessions

/** A session's stored data: the file it is kept in. */
class SessionData(@JvmField val sessionId: String?, @JvmField val path: String?)
