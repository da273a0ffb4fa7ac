package model

/** What ILTRegistrationJson offers to its readers. */
interface ErrorListener {
    fun setCompleted(completed: Boolean?)
    fun getCompletedAt(): Long?
    fun setStartedAt(startedAt: Long?)
    fun isCompleted(): Boolean?
}
