/*
 * Rules for when a course counts as complete, with unknown declared first.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class CourseCompletionRule {
    unknown,
    all_units,
    certain_units,
    unit_percentage,
    test_passed
}
