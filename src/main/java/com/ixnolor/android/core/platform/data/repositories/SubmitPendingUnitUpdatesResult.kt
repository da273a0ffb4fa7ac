package com.ixnolor.android.core.platform.data.repositories

/**
 * Outcome codes for a submit attempt; each documented value names a reason nothing was sent.
 */
internal class SubmitPendingUnitUpdatesResult {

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
