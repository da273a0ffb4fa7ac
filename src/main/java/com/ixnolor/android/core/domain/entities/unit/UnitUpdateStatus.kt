package com.ixnolor.android.core.domain.entities.unit

/**
 * not the same as completion status; this is a value to indicate whether or
 * not the API call was successful and is used in the response.
 */
enum class UnitUpdateStatus {
    /**
     * Shares value names with UnitCompletionStatus, but the two are separate types.
     */
    unknown,
    completed,
    failed
}
