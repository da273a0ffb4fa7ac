package com.ixnolor.android.core.platform.data.repositories

/**
 * Outcome codes for a submit attempt; each documented value names a reason nothing was sent.
 */
internal class SubmitPendingUnitViewUpdatesResult {

    /** Whether nothing was pending, whether a batch was sent, how many were sent, how many were left on failure, its status and error. */
    @JvmField var completed = false
    @JvmField var updated = false
    @JvmField var count = 0
    @JvmField var pendingCount = 0
    @JvmField var status = Status.NONE
    @JvmField var error: Throwable? = null

    @JvmField var responses: List<*>? = null

    /**
     * NONE has no documented condition, unlike the three values below it.
     */
    enum class Status {

        NONE,

        /**
         * There is already an update action in progress.
         */
        UPDATE_ACTION_ALREADY_IN_PROGRESS,

        /**
         * There are no pending updates to submit at the moment
         */
        NO_PENDING_UPDATES,

        /**
         * The pending updates cannot be submitted to the server.
         */
        CANNOT_SUBMIT_TO_SERVER

    }

}
