package com.ixnolor.android.core.domain.entities.unit

/** What UnitVideoJson offers to its readers. */
interface UnitVideo : app.entities.UnitRange {
    val from: UnitVideoSource?
    val to: UnitVideoSource?

    // The renditions as the content loader reads them: from first, to second.
    override val primary: app.entities.UnitRangeValue? get() = from as? app.entities.UnitRangeValue
    override val secondary: app.entities.UnitRangeValue? get() = to as? app.entities.UnitRangeValue
}
