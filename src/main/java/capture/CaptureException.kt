package capture

/** A screen capture that could not be made or written. */
class CaptureException(@JvmField val code: Int, cause: Throwable?) : Exception(cause)
