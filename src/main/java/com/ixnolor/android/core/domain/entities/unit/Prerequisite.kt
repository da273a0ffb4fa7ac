package com.ixnolor.android.core.domain.entities.unit

/** What PrerequisiteJson offers to its readers. */
interface Prerequisite
