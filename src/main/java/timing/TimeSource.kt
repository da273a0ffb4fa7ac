package timing

object TimeSource {
    /** The current time in milliseconds. */
    @JvmStatic fun now(): Long = System.currentTimeMillis()
}
