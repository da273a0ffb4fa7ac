package model

/** What ILTRegistrationJson offers to its readers. */
interface ErrorListener {
    fun setCompleted(completed: Boolean?): Unit
    fun getCompletedAt(): Long?
    fun setStartedAt(startedAt: Long?): Unit
    fun isCompleted(): Boolean?
}
