package com.ixnolor.android.core.domain.entities.unit

/** The Prerequisite that PrerequisiteJson is read into. */
interface Prerequisite
