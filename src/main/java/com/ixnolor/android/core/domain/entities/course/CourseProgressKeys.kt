package com.ixnolor.android.core.domain.entities.course

/**
 * Type of course completion progress
 */
enum class CourseProgressKeys {
    /**
     * Unlike CourseCompletionStatus, this set has no unknown value.
     */
    COMPLETED,
    NOT_STARTED,
    IN_PROGRESS,
    FAILED // has completion rule pass a test && completed course && failed test
}
