package model

/** What UnitCompatibilityJson offers to its readers. */
interface UnitCompatibility {
    val value: String?
}
