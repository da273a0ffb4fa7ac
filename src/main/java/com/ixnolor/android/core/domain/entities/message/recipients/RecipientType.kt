/*
 * Recipient target types for messages, with unknown declared first at ordinal zero.
 */
package com.ixnolor.android.core.domain.entities.message.recipients

enum class RecipientType {
    unknown,
    course,
    group,
    branch,
    user,
    all_users,
    system_admins
}
