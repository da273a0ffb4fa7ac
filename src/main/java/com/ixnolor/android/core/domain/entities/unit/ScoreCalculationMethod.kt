/*
 * Score calculation methods, unknown first, then which tests or assignments count.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class ScoreCalculationMethod {
    unknown,
    all_tests_assignments,
    tests_only,
    specific_tests_assignments
}
