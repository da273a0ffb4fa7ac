package firstseen

/** Receives the time the server first saw this app install, or the failure. */
interface FirstSeenCallback {
    fun onFirstSeen(firstSeen: Long)
    fun onFailure(error: Throwable)
}
