package sessions

/** Told when an SDK session starts and finishes. */
interface SessionTracker {
    fun onSessionStarted()
    fun onSessionFinished()
}
