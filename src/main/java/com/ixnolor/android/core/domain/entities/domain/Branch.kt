package com.ixnolor.android.core.domain.entities.domain

/** What BranchJson offers to its readers. */
interface Branch {
    val name: String?
}
