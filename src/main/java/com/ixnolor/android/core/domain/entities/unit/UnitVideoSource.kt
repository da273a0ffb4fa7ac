package com.ixnolor.android.core.domain.entities.unit

/** What UnitVideoSourceJson offers to its readers. */
interface UnitVideoSource
