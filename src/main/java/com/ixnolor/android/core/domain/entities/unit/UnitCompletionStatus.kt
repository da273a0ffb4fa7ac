/*
 * Unit completion states, adding pending to the values the course completion enum has.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class UnitCompletionStatus {
    unknown,
    completed,
    incomplete,
    pending,
    not_attempted,
    failed
}
