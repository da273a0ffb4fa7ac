package app.entities

/** A unit's media in two renditions; the loader takes the secondary one's link before the primary one's. */
interface UnitRange {
    val primary: UnitRangeValue?
    val secondary: UnitRangeValue?
}
