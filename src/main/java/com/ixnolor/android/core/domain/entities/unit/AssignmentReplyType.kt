/*
 * Assignment reply types: unknown, textbox or file, as lowercase constant names.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class AssignmentReplyType {
    unknown,
    textbox,
    file
}
