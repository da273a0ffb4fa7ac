/*
 * Attachment categories; lowercase constant names make name() return lowercase text.
 */
package com.ixnolor.android.core.domain.entities.attachment

enum class AttachmentCategory {
    message,
    discussion,
    assignment,
    testevidence
}
