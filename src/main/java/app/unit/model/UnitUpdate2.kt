package app.unit.model

/** What UnitViewedUpdateJson offers to its readers. */
interface UnitUpdate2 {
    val index: Int
    val count: Int
    val timestamp: Long
}
