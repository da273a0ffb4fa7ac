/*
 * Branch states, with unknown declared first, before active and inactive.
 */
package com.ixnolor.android.core.domain.entities.domain

enum class BranchStatus {
    unknown,
    active,
    inactive
}
