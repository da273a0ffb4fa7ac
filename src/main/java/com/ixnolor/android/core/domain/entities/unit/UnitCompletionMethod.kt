/*
 * Ways a unit can be completed; unknown is first and automatic last.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class UnitCompletionMethod {
    unknown,
    browse,
    checkbox,
    time,
    question,
    accept,
    upload,
    other,
    automatic
}
