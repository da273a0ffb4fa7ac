/*
 * Course completion states; unknown comes first, so its ordinal is zero.
 */
package com.ixnolor.android.core.domain.entities.course

enum class CourseCompletionStatus {
    unknown,
    completed,
    incomplete,
    not_attempted,
    failed
}
