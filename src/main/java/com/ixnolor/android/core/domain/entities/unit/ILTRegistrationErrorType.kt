/*
 * Reasons an ILT registration can fail, with unknown at ordinal zero.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class ILTRegistrationErrorType {
    unknown,
    invalid_action,
    session_full,
    session_expired,
    user_not_in_session,
    invalid_permissions
}
