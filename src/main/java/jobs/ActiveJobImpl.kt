package jobs

/** A job that can be cancelled with a cause and that names why it was cancelled. */
interface ActiveJobImpl {
    fun cancelInternal(cause: Throwable)
    fun cancellationMessage(): String
}
