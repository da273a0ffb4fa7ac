package com.ixnolor.android.core.domain.entities.unit

/** What UnitVideoJson offers to its readers. */
interface UnitVideo {
    val from: UnitVideoSource?
    val to: UnitVideoSource?
}
