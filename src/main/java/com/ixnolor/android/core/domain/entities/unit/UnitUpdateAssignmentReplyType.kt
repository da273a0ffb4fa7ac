package com.ixnolor.android.core.domain.entities.unit

/**
 * Same kinds as AssignmentReplyType but without unknown, and with file first.
 */
enum class UnitUpdateAssignmentReplyType {
    file,
    textbox
}
